package ai.brireno.medialabanalytics;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black = 2131099722;

    public static final int purple_200 = 2131100783;

    public static final int purple_500 = 2131100784;

    public static final int purple_700 = 2131100785;

    public static final int teal_200 = 2131100817;

    public static final int teal_700 = 2131100818;

    public static final int white = 2131100827;

    private color() {
    }
  }

  public static final class drawable {
    public static final int ic_launcher_background = 2131231271;

    public static final int ic_launcher_foreground = 2131231272;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755009;

    public static final int ic_launcher_round = 2131755012;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int app_name = 2132017282;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_BrireNoAnalytics = 2132083548;

    private style() {
    }
  }
}
