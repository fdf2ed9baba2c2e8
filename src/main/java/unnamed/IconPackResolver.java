/*
 * Rewrites a list of icon resource names so they point at the variants of a chosen icon pack.
 * packIdFromName maps a pack label to an id. applyIconPack then renames entries for that id,
 * inserts "_5" variants after existing "_4" ones, and replaces the pack's settings entries with
 * its own numbered set. The static tables decide which names stay unchanged, which themes get "_5"
 * variants and which settings numbers each pack uses.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class IconPackResolver {

    /**
     * Names that numbered packs leave as they are, even those that start with "wp_theme_".
     */
    public static final Set WP_PACKAGE_NAMES;

    /**
     * Theme bases that get a "_5" variant inserted after their "_4" entry, for every pack except
     * rose.
     */
    public static final List THEME_NAMES;

    /**
     * Settings numbers per pack id; for p6 the settings entries become theme_settings_1, _3, _4
     * and _5 under the pack prefix.
     */
    public static final Map PACK_SETTINGS;

    /**
     * Settings numbers used for every pack id that is not a key of PACK_SETTINGS.
     */
    public static final List DEFAULT_SETTINGS;

    static {
        WP_PACKAGE_NAMES = SetsKt.setOf("wp_theme_files", "wp_theme_google_playstore", "wp_theme_google_mail", "wp_google_play_music", "wp_theme_facebook", "wp_theme_wechat", "wp_theme_whatsapp", "wp_theme_twitter", "wp_theme_qq", "wp_instagram", "wp_google_youtube", "wp_facebook_messenger", "wp_chrome_1", "wp_chrome_2", "wp_chrome_3", "wp_chrome_4", "wp_facebook", "wp_ucbrowser", "wp_snapchat", "wp_bbm", "wp_line", "clash_of_clans", "clash_royale", "wp_telegram", "wp_viber", "wp_google_photos", "wp_imo", "wp_vidmate", "wp_mxplayer", "wp_zalo", "wp_spotify", "wp_opera_mini", "wp_google_maps", "wp_guardians", "wp_theme_alipay", "wp_theme_tiktok", "wp_theme_cloudmusic", "wp_theme_aliexpress");

        THEME_NAMES = CollectionsKt.listOf("theme_calculator", "theme_calendar", "theme_gallery", "theme_sms");

        PACK_SETTINGS = MapsKt.mapOf(new Pair("p1", CollectionsKt.listOf(1, 2, 3)), new Pair("p4", CollectionsKt.listOf(1, 2, 3)), new Pair("p6", CollectionsKt.listOf(1, 3, 4, 5)), new Pair("rose", CollectionsKt.listOf(1, 2, 3)));

        DEFAULT_SETTINGS = CollectionsKt.listOf(1, 2);
    }

    /**
     * Adds themeName + "_5" right after themeName + "_4" only when the "_4" entry exists and no
     * "_5" entry does, so a second call adds nothing. Example: with "ip_2_theme_sms_4" at index 3,
     * "ip_2_theme_sms_5" goes in at index 4 and later entries shift up by one.
     */
    public static void addSuffixVariant(String themeName, ArrayList<String> packageNames) {
        String fourth = themeName.concat("_4");
        String fifth = themeName.concat("_5");
        int fourthIndex = packageNames.indexOf(fourth);
        if (fourthIndex >= 0 && !packageNames.contains(fifth)) {
            packageNames.add(fourthIndex + 1, fifth);
        }
    }

    public static List applyIconPack(String packName, List<String> rawPackageNames) {
        String packId = packIdFromName(packName);

        // Null and unknown labels give "default", and the caller's own list is then returned
        // untouched.
        if (packId.equals("default")) {
            return rawPackageNames;
        }

        ArrayList<String> packageNames = new ArrayList(CollectionCopier.sizeOrDefault(rawPackageNames));

        String packLabel;
        for (String packageName : rawPackageNames) {
            String newValue;
            // The rose pack only changes names that start with "wp_", replacing that text with
            // "ip_1_wp_".
            if (packId.equals("rose")) {
                if (StringSearch.startsWith(packageName, "wp_", false)) {
                    newValue = StringSearch.replace(packageName, "wp_", "ip_1_wp_");
                } else {
                    newValue = packageName;
                }
            } else {
                // pi is the pack number without its "p", such as "4" for p4 or "8" for p8.
                String pi = StringsKt.removePrefix(packId, "p");
                // Example for p4: "wp_theme_facebook" stays as listed, "wp_theme_clock" becomes
                // "ip_4_theme_clock", "music" becomes "wp_theme_music", and "theme_weather"
                // becomes "ip_4_theme_weather".
                if (WP_PACKAGE_NAMES.contains(packageName)) {
                    newValue = packageName;
                } else if (StringSearch.startsWith(packageName, "wp_theme_", false)) {
                    newValue = StringSearch.replace(packageName, "wp_theme_", "ip_" + pi + "_theme_");
                } else if (packageName.equals("music")) {
                    newValue = "wp_theme_music";
                } else if (packageName.equals("theme_weather")) {
                    newValue = "ip_" + pi + "_theme_weather";
                } else {
                    newValue = packageName;
                }
            }
            packageNames.add(newValue);
        }

        // packLabel is the prefix shared by the pack's own names, such as "ip_4_" for p4 or
        // "ip_1_wp_" for rose.
        if (packId.equals("rose")) {
            packLabel = "ip_1_wp_";
        } else {
            packLabel = "ip_" + StringsKt.removePrefix(packId, "p") + "_";
        }

        ArrayList<String> result = new ArrayList(packageNames);

        // The "_5" variant step is skipped for rose; p4 also gets the step for its camera theme.
        if (!packId.equals("rose")) {
            Iterator<?> iterator = THEME_NAMES.iterator();
            while (iterator.hasNext()) {
                String themeName = (String) iterator.next();
                addSuffixVariant(packLabel + themeName, result);
            }

            if (packId.equals("p4")) {
                addSuffixVariant(packLabel.concat("theme_camera"), result);
            }
        }

        List settingsPrefixes = (List) PACK_SETTINGS.get(packId);
        if (settingsPrefixes == null) {
            settingsPrefixes = DEFAULT_SETTINGS;
        }
        String settingsPrefix = packLabel.concat("theme_settings_");

        Iterator<String> resultIterator = result.iterator();

        int settingsIndex = 0;

        // Finds the index of the first entry that starts with settingsPrefix, or -1 if none does;
        // settings are only rewritten when the list already holds at least one.
        while (true) {
            if (!resultIterator.hasNext()) {
                settingsIndex = -1;
                break;
            }
            String str = (String) resultIterator.next();

            if (StringSearch.startsWith(str, settingsPrefix, false)) {
                break;
            }

            settingsIndex++;
        }

        if (settingsIndex >= 0) {
            // The position is taken before the removal, so the new settings start where the first
            // old settings entry was.
            int insertIndex = settingsIndex;
            CollectionsKt.removeAll(result, new PrefixComparator(settingsPrefix, 1));
            ArrayList<String> newSettings = new ArrayList(CollectionCopier.sizeOrDefault(settingsPrefixes));
            Iterator<Number> settingsIterator = settingsPrefixes.iterator();
            while (settingsIterator.hasNext()) {
                newSettings.add(settingsPrefix + ((Number) settingsIterator.next()).intValue());
            }

            // Example for p6 with the first settings entry at index 5: ip_6_theme_settings_1, _3,
            // _4 and _5 are inserted in that order from index 5.
            result.addAll(insertIndex, newSettings);
        }

        return result;
    }

    /**
     * Switches on hashCode and then confirms with equals, so only these exact labels map to an id;
     * null and every other label give "default".
     */
    public static String packIdFromName(String name) {
        if (name != null) {
            switch (name.hashCode()) {
                case 1214009146:
                    if (name.equals("new droid 16 线面")) {
                        return "p8";
                    }
                    break;
                case 1409244056:
                    if (name.equals("rose无点缀")) {
                        return "rose";
                    }
                    break;
                case 264242583:
                    if (name.equals("interval_icon_pack_1")) {
                        return "p1";
                    }
                    break;
                case 264242584:
                    if (name.equals("interval_icon_pack_2")) {
                        return "p2";
                    }
                    break;
                case 264242585:
                    if (name.equals("interval_icon_pack_3")) {
                        return "p3";
                    }
                    break;
                case 264242586:
                    if (name.equals("interval_icon_pack_4")) {
                        return "p4";
                    }
                    break;
                case 264242587:
                    if (name.equals("interval_icon_pack_5")) {
                        return "p5";
                    }
                    break;
                case 264242588:
                    if (name.equals("interval_icon_pack_6")) {
                        return "p6";
                    }
                    break;
                case 264242589:
                    if (name.equals("interval_icon_pack_7")) {
                        return "p7";
                    }
                    break;
                case 1647402794:
                    if (name.equals("pi图标分层（带背景）")) {
                        return "p9";
                    }
                    break;
            }
        }
        return "default";
    }
}
