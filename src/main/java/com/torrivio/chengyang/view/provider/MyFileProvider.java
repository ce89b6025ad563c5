/*
 * Subclasses FileProvider unchanged, giving a distinct provider class to declare.
 */
package com.torrivio.chengyang.view.provider;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
