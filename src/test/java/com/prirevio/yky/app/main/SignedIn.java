package com.prirevio.yky.app.main;

import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.StandInServer;
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.yky.app.main.login.entity.CodeLoginParam;
import com.prirevio.yky.app.main.login.entity.SmsCodeParam;
import com.prirevio.yky.app.main.network.RequestApiInterface;
import com.prirevio.yky.network.RequestBusiness;

/**
 * Signs the seeded user (an admin of enterprise e-2001) in through the app's own API client with an
 * SMS code, as the login screen's requests do, and keeps the session in UserMgr: its token.
 */
public final class SignedIn {

    public static String seededUser(StandInServer standIn) {
        RequestApiInterface api = RequestBusiness.getInstance().getApi();
        SmsCodeParam sms = new SmsCodeParam();
        sms.userMobile = "13800000001";
        api.getLoginSmsCode(sms).blockingFirst();
        CodeLoginParam login = new CodeLoginParam();
        login.userMobile = sms.userMobile;
        login.smsCode = standIn.lastCode("SMS to 13800000001");
        UserInfo user = new UserInfo();
        user.token = api.toCodeLogin(login).blockingFirst().data.token;
        UserMgr.getInstance().setUserInfo(user);
        EnterpriseIntoParam into = new EnterpriseIntoParam();
        into.enterpriseUuid = "e-2001";
        into.defaultFlag = 1;
        api.intoEnterprise(into).blockingFirst();
        UserMgr.getInstance().setUserInfo(api.getUserInfo().blockingFirst().data);
        UserMgr.getInstance().setIsLogin(true);
        return user.token;
    }

    private SignedIn() {
    }
}
