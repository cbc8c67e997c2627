/*
 * Relative API paths, a JSON content-type header line and the push-notification host used when
 * building HTTP requests. Base resource URLs can be followed by the suffix constants further down,
 * whose {name} segments are template variables that must be replaced with real values before a
 * request is sent. Only the push-notification host is absolute; every other value is a path
 * relative to the server.
 */
package com.zenbemex.harvey.utils

class Endpoints {

    companion object {

        /**
         * Holds the whole header line, name and value together, in the Name: value form rather
         * than just the media type.
         */
        const val DEFAULT_CONTENT_TYPE = "Content-Type: application/json"


        const val AUTH_URL = "/api/requests/auth"
        const val MAIN_URL = "/api/requests/core"

        /* Account */
        const val ACCOUNTS_URL = "/api/requests/accounts"

        /* Assets */
        const val ASSETS_URL = "/api/requests/assets"
        const val BANNERS_URL = "/api/requests/banners"

        /* Codes */
        const val CODES_URL = "/api/requests/codes"

        /* Cosmetics */
        const val COSMETICS_URL = "/api/requests/cosmetics"

        /* Devices */
        const val DEVICES_URL = "/api/requests/devices"

        /* Fishes */
        const val FISHES_URL = "/api/requests/fishes"

        /* Games */
        const val GAMES_URL = "/api/requests/games"

        /* Status */
        const val GAME_STATUS_URL = "/api/requests/game/status"

        /* Home */
        const val HOME_BANNERS_URL = "/api/requests/home/banners"
        const val HOME_SECTIONS_URL = "/api/requests/home/sections"

        /* Languages */
        const val LANGUAGES_URL = "/api/requests/languages"

        /* Map */
        const val MAPS_URL = "/api/requests/maps"

        /* News */
        const val NEWS_BR_URL = "/api/requests/news/br"
        const val NEWS_STW_URL = "/api/requests/news/stw"

        /* Playlists */
        const val PLAYLISTS_URL = "/api/requests/playlists"

        /* POIs */
        const val POIS_URL = "/api/requests/pois"

        /* Sections */
        const val SECTIONS_URL = "/api/requests/sections"

        /* Shop */
        const val SHOP_HISTORY_URL = "/api/requests/shop/history"
        /**
         * Ends with a slash, unlike the other base URLs, so a following segment needs no leading
         * slash.
         */
        const val SHOP_ITEM_COSMETIC_URL = "/api/requests/shop/item/cosmetic/"

        const val SHOPS_URL = "/api/requests/shops"
        const val USER_DEVICES_URL ="/api/requests/user/devices"

        /* Users */
        const val USERS_URL = "/api/requests/users"

        /**
         * ID_PATH carries a {id} variable, while BY_ID is the literal segment /id with nothing to
         * substitute.
         */
        const val ID_PATH = "/{id}"

        const val BY_ID = "/id"
        /**
         * Two variables to fill; assetId 12 and variant 3 give /asset/12/variant/3.
         */
        const val BY_ASSET_ID = "/asset/{assetId}/variant/{variant}"
        const val BY_COSMETIC_ID = "/cosmetic/{cosmeticId}/language/{languageId}"

        /* home */
        const val HOME_PATH = "/home"

        /* users */
        const val USER_DEVICE_ID = "/userId/{userId}/deviceId/{deviceId}"
        const val USER_ID = "/userId/{userId}"

        /**
         * An absolute host rather than a path; FIREBASE_PATH_URL is appended to it to form the
         * send address.
         */
        const val FIREBASE_NOTIFICATION_URL = "https://fcm.googleapis.com"
        const val FIREBASE_PATH_URL = "/fcm/send"

    }
}
