// Stand-in for the ad service SDK's class of this name; nothing is called on it here.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
