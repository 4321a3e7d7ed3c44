// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig),
// not served here. Defaults come from the app's own defaults XML
// (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>). The "server" is a
// local .properties file named by the system property callcolor.remoteconfig or else the
// environment variable CALLCOLOR_REMOTE_CONFIG; with neither set nothing is fetched.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    private static final String SOURCE_PROPERTY = "callcolor.remoteconfig";
    private static final String SOURCE_ENV = "CALLCOLOR_REMOTE_CONFIG";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> activated = new HashMap<>();
    private long lastFetchMillis = -1;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the defaults from the app's XML resource (the Firebase defaults format). */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = currentApplication().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if ("key".equals(parser.getName())) key = parser.nextText().trim();
                    else if ("value".equals(parser.getName())) value = parser.nextText();
                    else if ("entry".equals(parser.getName())) key = value = null;
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())
                        && key != null) {
                    read.put(key, value == null ? "" : value);
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(read);
        return Tasks.forResult(null);
    }

    /**
     * Fetches the "server's" values (unless the last fetch is newer than the minimum fetch
     * interval) and activates them. The result is true when values new to the active config were
     * activated.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.isEmpty()) source = System.getenv(SOURCE_ENV);
        if (source == null || source.isEmpty()) return Tasks.forResult(false);

        long now = System.currentTimeMillis();
        boolean throttled = fetched != null
                && now - lastFetchMillis < settings.getMinimumFetchIntervalInSeconds() * 1000L;
        if (!throttled) {
            Properties properties = new Properties();
            try (Reader reader = new InputStreamReader(new FileInputStream(source),
                    StandardCharsets.UTF_8)) {
                properties.load(reader);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
            Map<String, String> values = new HashMap<>();
            for (String name : properties.stringPropertyNames()) {
                values.put(name, properties.getProperty(name));
            }
            fetched = values;
            lastFetchMillis = now;
        }
        if (fetched.equals(activated)) return Tasks.forResult(false);
        activated = fetched;
        return Tasks.forResult(true);
    }

    public synchronized boolean getBoolean(String key) {
        String value = activeValue(key);
        if (value == null) return false;
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    public synchronized long getLong(String key) {
        String value = activeValue(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String getString(String key) {
        String value = activeValue(key);
        return value == null ? "" : value;
    }

    /** The activated value, else the default, else null. */
    private String activeValue(String key) {
        String value = activated.get(key);
        return value != null ? value : defaults.get(key);
    }

    /** The app, as the framework itself exposes it (there is no Context argument to take it from). */
    private static Application currentApplication() throws ReflectiveOperationException {
        Object application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        if (application == null) throw new IllegalStateException("No application is running");
        return (Application) application;
    }
}
