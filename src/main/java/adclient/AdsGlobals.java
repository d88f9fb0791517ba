package adclient;

import adutil.DimensionUtils;

public final class AdsGlobals {

    public static final AdsGlobals instance = new AdsGlobals();

    public final DimensionUtils dimensionUtils = new DimensionUtils();
}
