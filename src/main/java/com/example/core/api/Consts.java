package com.example.core.api;

import com.example.core.App;
import com.example.core.R;

public class Consts {
    private static String iconStaticHost = null;
    private static String logoStaticHost = null;

    public static String iconStaticHost() {
        // The host is read from resources on the first call, not at class load, so
        // App.getInstance() must already be set by then. Later calls return the cached string.
        if (iconStaticHost == null) {
            iconStaticHost = App.getInstance().getString(R.string.icon_static_host);
        }
        return iconStaticHost;
    }

    public static String iconLogosHost() {
        // This uses the same lazy rule as iconStaticHost() but with its own cache field.
        if (logoStaticHost == null) {
            logoStaticHost = App.getInstance().getString(R.string.logos_static_host);
        }
        return logoStaticHost;
    }

    // Api Urls
    private static final ApiUrlsProvider urlsProvider = ApiUrlsProvider.provideUrls();
    /**
     * These initializers run in textual order at class load, so urlsProvider must stay declared
     * above them. Moved below, it would still be null here and every URL lookup would throw.
     */
    public static final String AUTH_URL = urlsProvider.getAuthUrl();
    public static final String MAIN_URL = urlsProvider.getMainApiUrl();
    public static final String PIN_URL = urlsProvider.getPinBlockApiPath();
    public static final String CARD_ORDER_URL = urlsProvider.getCardOrderApiUrl();
    public static final String SYSTEM_URL = urlsProvider.getSystemApiUrl();
    public static final String BANK_POINTS_URL = urlsProvider.getBankPoints();
    public static final String BASE_URL = urlsProvider.getBaseApiUrl();
    public static final String BASE_URL_H = urlsProvider.getBaseApiHUrl();
    public static final String CLEAN_BASE_URL = urlsProvider.getBaseUrl();
    public static final String SECRET_URL = urlsProvider.getSecretApiUrl();
    public static final String WORKERS_URL = urlsProvider.getWorkersApiUrl();
    public static final String WALLER_URL = urlsProvider.getWallerApiUrl();

    public static final Long DEFAULT_DEBOUNCE = 600L;
    public static final Long LONG_DEBOUNCE = 1200L;
    public static final Long MIDDLE_DEBOUNCE = 300L;
    public static final Long SHORT_DEBOUNCE = 200L;
    public static final Long AMOUNT_DEBOUNCE = 1000L;

    public final static String BLUE_CARD_FOP = "blue_card_fop";
    public final static String BLUE_CARD_LEGAL = "blue_card_legal";
    public final static String RED_CARD_LEGAL = "red_card_legal";

    public static final String UKR_TOGETHER = "ukr_together";
    public static final String EVYPLATA = "payment";
    public static final String PLATINUM = "platinum";
    public static final String KID = "kid";
    public static final String VYGODA = "vygoda";
    public static final String DIIA_BOOK = "diia";

    // Themes
    public static final String themesDark = "dark";

    /**
     * The digit groups add up to 2 + 2 + 6 + 6 + 13 = 29 characters without spaces, the same as
     * IBAN_LENGTH. Optional whitespace between groups lets spaced input match too.
     */
    public static String UA_IBAN_PATTERN = "UA\\s*\\d{2}\\s*\\d{6}\\s*\\d{6}\\s*\\d{13}";

    public static String DARK_TON = "https://static.company.example/test/cards/design/tones/dark/tone.png";
    public static String LIGHT_TON = "https://static.company.example/test/cards/design/tones/light/tone.png";

    public static String HTTP_SCHEME = "http";
    public static String HTTPS_SCHEME = "https";
    public static String INNER_DEEPLINK_SCHEME = "abank24";

    public static final String BOLT_P = "bolt_p";
    public final static String KDV = "KDV";

    public final static String VIRTUAL = "virtual";
    public final static String EV = "ev";
    public final static String ATB = "atb";

    public static final int IBAN_LENGTH = 29;
    public static final int MIN_LENGTH = 2;
    public static final String UKRAINIAN_IBAN_PREFIX = "UA";
    public static final String RECOVERY = "recovery";

    public static final long GLOBAL_CARD_NUMBER = 11112222;
    public static final String GLOBALCARDLIST = "globalcardlist";
    public static final String ENEMY_LOSSES_HASH_PAN = "123456789deadrussians";

    public static final String CURRENTITEM = "currentitem";
    public static final String CURRENCY = "currency";

    public static final String DRIVE_DOMAIN = "drive.google.com";
    public static final String MADE_UA = "made_ua";

    /**
     * The target document URL is appended directly after "url=".
     */
    public static final String CONST_DRIVE = "https://docs.google.com/gview?embedded=true&url=";
    public static final String CONST_VIEW_DRIVE = "https://drive.google.com/file/d/";
    public static final String CONST_DOWNLOAD_DRIVE = "https://drive.google.com/u/0/uc?id=";

    /**
     * The %s placeholder takes the category id through String.format. The same applies to
     * EVENT_ICON_PATH.
     */
    public static final String CATEGORY_ICON_PATH = "https://icons.company.example/v24/icons/category_%s.png";
    public static final String EVENT_ICON_PATH = "https://icons.company.example/v24/icons/event_%s.png";

    public static final String UAH = "UAH";
    public static final String KUN = "KUN";
    public static final String EUR = "EUR";
    public static final String USD = "USD";
    public static final String WDTP = "WDTP";
    public static final String PLKK = "PLKK";

    public static final String DEFAULT_COLOR = "#64B22C";
    public static final String DEFAULT_BUSINESS_COLOR = "#5D9CEC";

    public final static String DEFAULT_PHONE_CODE = "+380";
    public final static String DEMO_PHONE = "+380111111111";

    /**
     * These are ISO 4217 numeric codes. The string forms below must hold the same numbers.
     */
    public static final int EUR_CURRENCY_CODE = 978;
    public static final int USD_CURRENCY_CODE = 840;
    public static final int UAH_CURRENCY_CODE = 980;

    public static final String UAH_CODE = "980";
    public static final String USD_CODE = "840";
    public static final String EUR_CODE = "978";

    public static final String PRIVACY_POLICY_LINK = "https://conditions.company.example/media/uploads/App.html";
    public static final String TERMS_AND_CONDITIONS = "https://company.example/terms";

    /**
     * The script returns the whole document markup, with the html tags added back around
     * innerHTML.
     */
    public static final String GET_HTML_SCRIPT = "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();";

    public static final String EMPTY_HTML = "\"\\u003Chtml>\\u003Chead>\\u003C/head>\\u003Cbody>\\u003C/body>\\u003C/html>\"";

    /**
     * A package name is appended after "id=".
     */
    public static final String MARKET_SCHEME = "market://details?id=";

    public static final String SEARCH_ADDRESS_URL = "https://discover.search.hereapi.com/";

    public interface SocialNetworks {
        String TELEGRAM = "https://www.telegram.me/exampleNews ";
        String FACEBOOK = "https://www.facebook.com/examplecompany";
        String INSTAGRAM = "https://www.instagram.com/examplecompany_official";
        String TWITTER = "https://twitter.com/examplecompany";
        String YOUTUBE = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";

        String FACEBOOK_IN_APP = "fb://page/EXAMPLE_PAGE_ID";
    }

    public interface ExternalResources {
        String MSB_PAY_PARTS = "https://company.example/business/pbp-entity";
    }

    /**
     * Each constant pairs a display name with the app's package name.
     */
    public enum Messenger {
        TELEGRAM("Telegram", "org.telegram.messenger"),
        VIBER("Viber", "com.viber.voip"),
        FACEBOOK_MESSENGER("Messenger", "com.facebook.orca");

        private final String messengerName;
        private final String packageName;

        Messenger(String messengerName, String packageName) {
            this.messengerName = messengerName;
            this.packageName = packageName;
        }

        public String getMessengerName() {
            return messengerName;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
