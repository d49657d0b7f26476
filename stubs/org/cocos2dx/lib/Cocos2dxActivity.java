package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the Cocos2d-x engine's activity: a plain Activity, with no GL surface and no game. */
public class Cocos2dxActivity extends Activity {
}
