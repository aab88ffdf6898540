package com.fenrivel.commons.ads.core;

public final class R {
    private R() {}
}
