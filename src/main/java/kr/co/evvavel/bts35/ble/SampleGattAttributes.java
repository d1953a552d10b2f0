package kr.co.evvavel.bts35.ble;

import java.util.HashMap;

/**
 * Names of the light stick's GATT service and characteristic. Screens keep only the services that
 * lookup can name, so the stick's service UUID must be listed here.
 */
public class SampleGattAttributes {
    /**
     * Keys are lower-case UUID strings, as UUID.toString gives. lookup is an exact match, so an
     * upper-case string misses.
     */
    private static HashMap<String, String> attributes = new HashMap<>();

    /**
     * The stick's service. No file of the program names it, so it is chosen here and used by the
     * light-stick stand-in too.
     */
    public static final String STICK_SERVICE = "00010203-0405-0607-0809-0a0b0c0d1910";
    /**
     * The characteristic every packet is written to and every answer is notified on.
     */
    public static final String STICK_CHARACTERISTIC = "00010203-0405-0607-0809-0a0b0c0d2b19";
    /**
     * Client characteristic configuration descriptor, written to turn notifications on.
     */
    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    static {
        // The config descriptor is not listed, so lookup returns defaultName for it.
        attributes.put(STICK_SERVICE, "Light Stick Service");
        attributes.put(STICK_CHARACTERISTIC, "Light Stick Control");
    }

    /**
     * Returns the name of a lower-case UUID string, or defaultName when it is not listed.
     */
    public static String lookup(String uuid, String defaultName) {
        String name = attributes.get(uuid);
        return name == null ? defaultName : name;
    }
}
