// Parked until the web bridge joins the build (QfySdkImpl waits for RouteHelper and the plug-in routes of issue 13):
// these jumps belong in com.prirevio.yky.app.main.MainJumpUtils (imports: FragmentActivity, WebSelectUserActivity,
// WebOrganUserActivity, WebSelectOrganActivity, SignNameActivity); their screens need QfySdkImpl.

    /**
     * The user picker a web page asked for (getUserList).
     */
    public static void jumpToWebSelectUserActivity(FragmentActivity activity, H5SelectUserEntity entity) {
        activity.startActivity(new Intent(activity, WebSelectUserActivity.class).putExtra("select_user_entity", entity));
    }

    /**
     * The organisation picker a web page asked for (getOrganList).
     */
    public static void jumpToWebSelectOrganActivity(FragmentActivity activity, H5SelectOrganEntity entity) {
        activity.startActivity(new Intent(activity, WebSelectOrganActivity.class).putExtra("select_organ_entity", entity));
    }

    /**
     * Picking users through the organisation tree, starting from the user uuids chosen so far.
     */
    public static void jumpToWebOrganUserActivity(Context context, H5SelectUserEntity entity, List<String> selectedIds) {
        context.startActivity(new Intent(context, WebOrganUserActivity.class)
                .putExtra("select_user_entity", entity)
                .putExtra("selected_user_id_list", new ArrayList<>(selectedIds)));
    }

    /**
     * The signature pad a web page asked for (openSign).
     */
    public static void jumpToUserSignActivity(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, SignNameActivity.class));
    }

    /**
     * The signature pad for a scanned approval code (scanSign).
     */
    public static void jumpToUserSignActivity(Activity activity, String scanInfo) {
        activity.startActivity(new Intent(activity, SignNameActivity.class).putExtra(SignNameActivity.EXTRA_SCAN_INFO, scanInfo));
    }
