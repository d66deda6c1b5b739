package com.velvelin.superx;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int icon = 2131165301;

    public static final int notification = 2131165311;
  }

  public static final class id {
    private id() {}

    public static final int ok = 2131230870;

    public static final int title = 2131230932;
  }

  public static final class layout {
    private layout() {}

    public static final int title_editor = 2131427389;
  }

  public static final class string {
    private string() {}

    public static final int AMAZON_ANALYTICS_APPID = 2131558400;

    public static final int AMAZON_ANALYTICS_IDENTITYPOOLID = 2131558401;

    public static final int TAPJOY_SDK_KEY = 2131558402;

    public static final int TAPJOY_SDK_KEY_AMAZON = 2131558403;

    public static final int app_name = 2131558431;

    public static final int button_ok = 2131558432;

    public static final int com_crashlytics_android_build_id = 2131558433;

    public static final int default_web_client_id = 2131558458;

    public static final int facebook_app_id = 2131558459;

    public static final int facebook_client_token = 2131558460;

    public static final int fb_login_protocol_scheme = 2131558461;

    public static final int firebase_database_url = 2131558463;

    public static final int gcm_defaultSenderId = 2131558464;

    public static final int google_api_key = 2131558465;

    public static final int google_app_id = 2131558466;

    public static final int google_crash_reporting_api_key = 2131558467;

    public static final int google_storage_bucket = 2131558468;

    public static final int project_id = 2131558470;

    public static final int title_edit_title = 2131558473;
  }
}
