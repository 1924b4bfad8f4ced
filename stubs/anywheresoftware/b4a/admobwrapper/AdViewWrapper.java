// Stand-in for B4A's runtime (anywheresoftware.b4a): a small replacement written from its callers.
// The interstitial is an ad service, so this is a plain stand-in that shows no ad: LoadAd makes it
// ready, Show logs that an ad showed and raises eventName_adclosed.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    public static class InterstitialAdWrapper {
        private String eventName;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void LoadAd(BA ba) {
            // Ready at once; in B4A it loads, then raises ReceiveAd.
            ready = true;
        }

        public boolean getReady() {
            return ready;
        }

        public void Show(BA ba) {
            ready = false;
            BA.LogInfo("interstitial ad shown");
            ba.raiseEventFromUI(this, eventName + "_adclosed");
        }
    }
}
