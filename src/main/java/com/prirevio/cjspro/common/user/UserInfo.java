/*
 * Plain data record for a logged-in session that UserMgr turns into JSON and back: account,
 * password, token and entCode, plus nested user and project records whose int flags UserMgr reads
 * as booleans.
 */
package com.prirevio.cjspro.common.user;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public String password;
    public String account;
    public String token;
    public String entCode;

    public User userInfo;
    public Project projectInfo;


    public class User {

        public String busUserName;
        public int busUserId;
        public String loginName;
        public String mobile;
    }

    public class Project {

        public String projectName;
        public int projectId;
        public int yfCompleteQuestion;
        public int kfCompleteQuestionInt;
        public int kfUseAlbum;
        public int yfUseAlbum;
    }

}
