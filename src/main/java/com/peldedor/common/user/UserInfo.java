package com.peldedor.common.user;

import java.io.Serializable;

/**
 * The signed-in user as get_current_user answers it; UserMgr keeps it across runs. orgUserInfo is the
 * user's member record in the entered enterprise (null before one is entered).
 */
public class UserInfo implements Serializable {
    public String token;
    public String userUuid;
    public String userMobile;
    public Boolean hasPwd;
    public String defaultEnterpriseUuid;
    /**
     * Whether the user's personal information is complete; until then sign-in leads to completing it.
     */
    public boolean accelerated;
    public OrgUserInfo orgUserInfo;

    public boolean isAccelerated() {
        return accelerated;
    }

    public static class OrgUserInfo implements Serializable {
        public String userUuid;
        public String userName;
        public String position;
        public String avatar;
        public boolean adminFlag;
        public String enterpriseName;
        public String enterpriseLogo;
    }
}
