// Stand-in for flutter-webrtc's AudioSwitchManager: no audio hardware here, the devices are the
// objects it is made with.
package com.cloudwebrtc.webrtc.audio;

import java.util.List;

public final class AudioSwitchManager {
    private final List<?> availableDevices;
    public Object selectedDevice;

    public AudioSwitchManager(List<?> availableDevices) {
        this.availableDevices = availableDevices;
    }

    /** Selects the first available device of the given class. */
    public static void a(AudioSwitchManager m, Class<?> deviceClass) {
        for (Object device : m.availableDevices) {
            if (deviceClass.isInstance(device)) {
                m.selectedDevice = device;
                return;
            }
        }
    }
}
