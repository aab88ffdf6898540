package com.fenrivel.commons.analytics.core;

public final class R {
    private R() {}
}
