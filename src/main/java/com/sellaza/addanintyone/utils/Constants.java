/*
 * Gathers a connectivity check, the server endpoint strings and the key names shared across the
 * app. checkNetworkStatus asks the ConnectivityManager for the Wi-Fi and mobile NetworkInfo
 * entries and reports true when either is both available and connected. Each endpoint constant is
 * a full URL that selects a server action through its x query parameter. url() can swap the host
 * part of any of them for one given by a system property. The KEY_ constants are plain string
 * names for user fields and flags.
 */
package com.sellaza.addanintyone.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Constants {

    /**
     * Only the Wi-Fi and mobile network types are checked, so a device connected some other way,
     * such as over Ethernet, gets false. An available network that is still connecting also yields
     * false.
     */
    public static boolean checkNetworkStatus(Context context) {
        // The context must be non-null, and the system service is cast without a check.
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // A device without Wi-Fi or without mobile data has no NetworkInfo for that type.
        if ((wifi != null && wifi.isAvailable() && wifi.isConnected()) || (mobile != null && mobile.isAvailable() && mobile.isConnected())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each endpoint differs only in its host and the x query value naming the server action.
     * Changing a value here changes every request built from it. url() rewrites only the leading
     * https host.
     */
    public static final String GETSLIDER_URL = "https://api.rewardhub.example/index.php?x=GetSliderAds";
    public static final String GETLEVEL_URL = "https://api.rewardhub.example/index.php?x=GetLevelByUsername";
    public static final String CHECKREFFER_URL = "https://api.rewardhub.example/index.php?x=CheckRefcode";
    public static final String REGISTRATION_URL = "https://api.rewardhub.example/index.php/index.php?x=Registration";
    public static final String LOGIN_URL = "https://api.tradeloop.example/index.php?x=Login";
    public static final String FORGETPASSWORD_URL = "https://api.rewardhub.example/index.php?x=UpdatePasswordByMobile";
    public static final String CHANGEPASSWORD_URL = "https://api.rewardhub.example/index.php?x=ChangePasswordByMobile";
    public static final String GETAMOUNT_URL = "https://api.tradeloop.example/index.php?x=GetWalletByUsername";
    public static final String GETWITHDRAWHISTORY_URL = "https://api.rewardhub.example/index.php?x=GetPaymentRequest";
    public static final String GETSTATE = "https://api.rewardhub.example/index.php?x=GetAllState";
    public static final String GETCITY = "https://api.rewardhub.example/index.php?x=GetCityByStateId";
    public static final String SETGAMEAMOUNT_URL = "https://api.tradeloop.example/index.php?x=SetGameAmount";
    public static final String SETVIDEOAMOUNT_URL = "https://api.rewardhub.example/index.php?x=SetVideoAmount";
    public static final String NOTIFICATION_URL = "https://api.rewardhub.example/index.php?x=GetNotificationByUsername";
    public static final String UPDATE_PROFILE_PIC_URL = "https://app.devstudio.example/index.php?x=UpdateProfilePicture";

    /**
     * These follow the same host-plus-action pattern as the group above, covering payment
     * requests, level details, queries, tasks, affiliates and task history.
     */
    public static final String PAYMENTREQUEST_URL = "https://api.rewardhub.example/index.php?x=PaymentRequest";
    public static final String LEVELDETAIL_URL = "https://api.rewardhub.example/index.php?x=GetProfileByReferCode";
    public static final String SENDQUERY_URL = "https://api.rewardhub.example/index.php?x=Query";
    public static final String GETTASK_URL = "https://api.rewardhub.example/index.php?x=GetTask";
    public static final String GETAFFILIATE_URL = "https://api.rewardhub.example/index.php?x=GetAffiliate";
    public static final String GETTASKHISTORY_URL = "https://api.rewardhub.example/index.php?x=GetTaskHistoryByUsername";

    /**
     * When the system property "server" is set (for example http://127.0.0.1:8089), points the
     * URL at it in place of its https host; unset, the URL stays as written.
     */
    public static String url(String url) {
        // Read on every call, so changing the property at runtime affects later calls at once.
        String server = System.getProperty("server");
        return server == null ? url : url.replaceFirst("^https://[^/]+", server);
    }



    /**
     * Field key names for user data. The string values must match whatever code reads them back,
     * so renaming a value here orphans data stored or sent under the old key.
     */
    public static final String KEY_NAME = "Name";
    public static final String KEY_EMAIL = "Email";
    public static final String KEY_MOBILE = "Mobile";
    public static final String KEY_GENDER = "Gender";
    public static final String KEY_DOB = "DOB";
    public static final String KEY_COUNTRY = "Country";
    public static final String KEY_STATE = "State";
    public static final String KEY_REFCODE = "Refcode";
    public static final String KEY_PASSWORD = "Password";
    public static final String KEY_STATUS = "Status";
    public static final String KEY_USERID = "UserId";
    public static final String KEY_FCMTOKEN = "Fcmtoken";

    /**
     * Key name for the logged-in flag. Like the others, it is only a name, and the stored value
     * lives wherever callers put it.
     */
    public static final String KEY_ISLOGIN = "IsLogin";

    /**
     * Key names for header credentials, grouped with the other key constants.
     */
    public static final String KEY_HEADER_LOGIN = "YOUR_HEADER_LOGIN";
    public static final String KEY_HEADER_PASSWORD = "YOUR_HEADER_PASSWORD";


    /**
     * Key names for the user's referral code, withdrawal amount and profile picture.
     */
    public static final String KEY_MYREFERAL = "MyReferal";
    public static final String KEY_WITHDRAWAMOUNT = "withdraw";
    public static final String KEY_PIC = "Picture";
}
