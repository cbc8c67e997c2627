/*
 * Table and column names for stored records, so data access code refers to each by a single
 * constant instead of retyped strings. Table names use a table prefix followed by a camel-case
 * resource name. Column names are PascalCase words with no table prefix, so one constant such as
 * COLUMN_NAME can serve any table that stores that field. Renaming a value here changes the name
 * used everywhere the constant is read, so it must stay in step with the stored schema.
 */
package com.zenbemex.harvey.utils

class ModelConstants {

    companion object {

        /**
         * Apart from TABLE_STATES, each table here has a like-named base URL in Endpoints;
         * TABLE_SHOPS pairs with SHOPS_URL and TABLE_HISTORY with SHOP_HISTORY_URL.
         */
        const val TABLE_ACCOUNTS = "tableAccounts"
        const val TABLE_ASSETS = "tableAssets"
        const val TABLE_BANNERS = "tableBanners"
        const val TABLE_CODES = "tableCodes"
        const val TABLE_COSMETICS = "tableCosmetics"
        const val TABLE_DEVICES = "tableDevices"
        const val TABLE_FISHES = "tableFishes"
        const val TABLE_GAMES = "tableGames"
        const val TABLE_GAME_STATUS = "tableGameStatus"
        const val TABLE_HOME_BANNERS = "tableHomeBanners"
        const val TABLE_HOME_SECTIONS = "tableHomeSections"
        const val TABLE_LANGUAGES = "tableLanguages"
        const val TABLE_MAPS = "tableMaps"
        /**
         * These values keep upper-case parts such as BR, STW and POIS, so callers should use the
         * constants rather than retype the names.
         */
        const val TABLE_NEWS_BR = "tableNewsBR"
        const val TABLE_NEWS_STW = "tableNewsSTW"
        const val TABLE_PLAYLISTS = "tablePlaylists"
        const val TABLE_POIS = "tablePOIS"
        const val TABLE_SECTIONS = "tableSections"
        /**
         * The constant lacks the Shop prefix, but its value is tableShopHistory.
         */
        const val TABLE_HISTORY = "tableShopHistory"
        const val TABLE_SHOP_ITEM_COSMETIC = "tableShopItemCosmetic"
        const val TABLE_SHOPS = "tableShops"
        const val TABLE_STATES = "tableStates"
        const val TABLE_USER_DEVICES = "tableUserDevices"
        const val TABLE_USERS = "tableUsers"


        /* General Columns */
        const val COLUMN_ASSET_ID = "AssetId"
        const val COLUMN_VARIANT = "Variant"
        const val COLUMN_OFFER_IMAGE = "OfferImage"
        const val COLUMN_BACKGROUND_IMAGE = "BackgroundImage"
        const val COLUMN_CODE_ID = "CodeId"
        const val COLUMN_CODE = "Code"
        /**
         * Type is a separate column from the TypeId, TypeName and TypeValue group that follows.
         */
        const val COLUMN_TYPE= "Type"
        const val COLUMN_COSMETIC_ID = "CosmeticId"
        const val COLUMN_NAME = "Name"
        const val COLUMN_DESCRIPTION = "Description"
        const val COLUMN_TYPE_ID = "TypeId"
        const val COLUMN_TYPE_NAME = "TypeName"
        const val COLUMN_TYPE_VALUE = "TypeValue"
        /**
         * Rarity and Set each come as Id, Name and Value triples, in the same pattern as Type.
         */
        const val COLUMN_RARITY_ID = "RarityId"
        const val COLUMN_RARITY_NAME = "RarityName"
        const val COLUMN_RARITY_VALUE = "RarityValue"
        const val COLUMN_SET_ID = "SetId"
        const val COLUMN_SET_NAME = "SetName"
        const val COLUMN_SET_VALUE = "SetValue"
        /**
         * Introduction is stored both as separate chapter and season columns and as a combined
         * Introduction column.
         */
        const val COLUMN_INTRODUCTION_CHAPTER = "IntroductionChapter"
        const val COLUMN_INTRODUCTION_SEASON = "IntroductionSeason"
        const val COLUMN_INTRODUCTION = "Introduction"
        const val COLUMN_ADDED = "Added"
        const val COLUMN_THUMBNAIL = "Thumbnail"
        const val COLUMN_OTHER = "Other"
        /**
         * DeviceId through LastUpdate describe a client device, including its Firebase token and
         * hardware details.
         */
        const val COLUMN_DEVICE_ID = "DeviceId"
        const val COLUMN_TOKEN_FIREBASE = "TokenFirebase"
        const val COLUMN_ANDROID_VERSION = "AndroidVersion"
        const val COLUMN_BATTERY_LEVEL= "BatteryLevel"
        const val COLUMN_LOCALE = "Locale"
        const val COLUMN_MANUFACTURER = "Manufacturer"
        const val COLUMN_MODEL = "Model"
        const val COLUMN_RESOLUTION = "Resolution"
        const val COLUMN_VERSION_CODE = "VersionCode"
        const val COLUMN_VERSION_NAME = "VersionName"
        const val COLUMN_LAST_UPDATE = "LastUpdate"
        const val COLUMN_GAME_ID = "GameId"
        const val COLUMN_GAME = "Game"
        const val COLUMN_IMAGE = "Image"
        const val COLUMN_GAME_STATUS_ID = "GameStatusId"
        const val COLUMN_GAME_STATUS = "GameStatus"
        const val COLUMN_BANNER_ID = "BannerId"
        const val COLUMN_TITLE = "Title"
        const val COLUMN_SUBTITLE = "Subtitle"
        const val COLUMN_SEARCH = "Search"
        /**
         * If these names reach SQL, Order is a reserved word and must be quoted there.
         */
        const val COLUMN_ORDER = "Order"
        const val COLUMN_SECTION = "Section"
        const val COLUMN_LANGUAGE_ID = "LanguageId"
        const val COLUMN_SECTION_ID = "SectionId"
        const val COLUMN_PRIORITY = "Priority"
        const val COLUMN_LANDING_PRIORITY = "LandingPriority"
        const val COLUMN_SHOP_ID = "ShopId"
        const val COLUMN_OFFER_ID = "OfferId"
        const val COLUMN_HASH = "Hash"
        /**
         * Date is also a type name in SQL, so it may need quoting in the same way.
         */
        const val COLUMN_DATE = "Date"
        const val COLUMN_REGULAR_PRICE = "RegularPrice"
        const val COLUMN_FINAL_PRICE = "FinalPrice"
        const val COLUMN_GIFTABLE = "Giftable"
        const val COLUMN_REFUNDABLE = "Refundable"
        const val COLUMN_SORT_PRIORITY = "SortPriority"
        const val COLUMN_BUNDLE_NAME = "BundleName"
        const val COLUMN_BUNDLE_INFO = "BundleInfo"
        const val COLUMN_BUNDLE_IMAGE = "BundleImage"
        const val COLUMN_BANNER_NAME = "BannerName"
        const val COLUMN_BANNER_INTENSITY = "BannerIntensity"
        /**
         * UserId here is PascalCase, while Constants.USER_ID and JsonConstants.userId use
         * camel-case userId.
         */
        const val COLUMN_USER_ID = "UserId"
        const val COLUMN_USER_NAME = "UserName"
        const val COLUMN_FIRST_NAME = "FirstName"
        const val COLUMN_LAST_NAME = "LastName"
        const val COLUMN_EMAIL = "Email"
        const val COLUMN_PASSWORD = "Password"
        const val COLUMN_PICTURE = "Picture"
        const val COLUMN_ACTIVE = "Active"
    }
}
