/*
 * Turns a language code into two values and applies them. One is a locale tag handed to AppCompat
 * for the whole app. The other is a code saved under the "language" preference. An empty code
 * means the device's default language, and any code not listed falls back to English.
 */
package kr.co.evvavel.bts35.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public class LanguageManager {



    /**
     * Static state left by the last setLanguage call. The static language field is shadowed by the
     * local in setLanguage and is not written there.
     */
    public static String language_code ="";
    public static String country_code = "";
    public static String current_language_code = "";
    public static String get_language = "";
    public static String set_language = "";
    public static String language = "";



    public static Locale locale;

    public static void setLanguage(String language_code, Context context){
        LanguageManager.language_code = language_code;
        // The device language and country are read on every call. Only the empty-code branch uses
        // them.
        current_language_code =  Locale.getDefault().getLanguage();
        country_code = Locale.getDefault().getCountry();
        // value stored in preferences; "zh" and "zh_hans" codes keep this default
        String language = "zh_hans";

        if(LanguageManager.language_code.isEmpty()){
            // getLanguage returns only the language part, so the region cases such as "zh_HK" and
            // "pt-BR" never match here. Chinese follows the region: Simplified, as the explicit
            // "zh" code gives, except in Taiwan and Hong Kong. Portuguese is Brazilian Portuguese.
            switch (current_language_code){
                case "en":
                    set_language = "en";
                    language = "en";
                    break;
                case "zh":
                    // Example: "zh" with country "CN" gives the tag "zh" and keeps the stored
                    // "zh_hans". With "TW" or "HK", control falls through to the traditional
                    // cases, giving "zh-Hant-TW" and "zh_hant".
                    if (!country_code.equals("TW") && !country_code.equals("HK")) {
                        set_language = "zh";
                        break;
                    }
                case "zh_HK":
                case "zh_hans":
                case  "zh_hant":
                case  "zh_rtw":
                    set_language = "zh-Hant-TW";
                    language = "zh_hant";
                    break;
                case "zh-Hant-TW":
                    set_language = "zh-Hant-TW";
                    language = "zh_hant";
                    break;
                case "th":
                    set_language = "th";
                    language = "th";
                    break;
                case "fr":
                    set_language = "fr";
                    language = "fr";
                    break;
                case "pt":
                case "pt-BR":
                    set_language = "pt-BR";
                    language = "pt_rBR";
                    break;
                case "ar":
                    set_language = "ar";
                    language = "ar_rSA";
                    break;
                case "ja":
                    set_language = "ja";
                    language = "ja";
                    break;
                case "ko":
                    set_language = "ko";
                    language = "ko";
                    break;
                default:
                    set_language="en";
                    language = "en";
                    break;
            }
        }else{
            // This branch accepts the stored forms this method writes, such as "pt_rBR" and
            // "ar_rSA", so a saved value maps back to itself. For example, "ar_rSA" gives the tag
            // "ar" and stores "ar_rSA" again.
            switch (LanguageManager.language_code){
                case "en":
                    set_language = "en";
                    language = "en";
                    break;
                // Both Simplified codes give the tag "zh" and leave the stored value at its
                // "zh_hans" default.
                case "zh":
                case "zh_hans":
                    set_language = "zh";
                    break;
                case "zh-Hant-TW":
                case "zh_HK":
                case  "zh_hant":
                case  "zh_rtw":
                    set_language = "zh-Hant-TW";
                    language = "zh_hant";
                    break;
                case "th":
                    set_language = "th";
                    language = "th";
                    break;
                case "fr":
                    set_language = "fr";
                    language = "fr";
                    break;
                case "pt_rBR":
                    set_language = "pt-BR";
                    language = "pt_rBR";
                    break;
                case "ar_rSA":
                    set_language = "ar";
                    language = "ar_rSA";
                    break;
                case "ja":
                    set_language = "ja";
                    language = "ja";
                    break;
                case "ko":
                    set_language = "ko";
                    language = "ko";
                    break;
                default:
                    set_language="en";
                    language = "en";
                    break;
            }
        }
        // The preference is written synchronously before the locale is applied.
        PreferenceManager.setString(context, "language", language);
        // forLanguageTags parses BCP 47 tags. setApplicationLocales sets the app-wide locale, and
        // AppCompat can recreate running activities to apply it.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(set_language));
    }
}
