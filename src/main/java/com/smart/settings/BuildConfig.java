package com.smart.settings;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
