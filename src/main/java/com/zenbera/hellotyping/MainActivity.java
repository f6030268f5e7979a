package com.zenbera.hellotyping;

import com.getcapacitor.BridgeActivity;

// The main activity that hosts the Capacitor web app
public class MainActivity extends BridgeActivity {
}
