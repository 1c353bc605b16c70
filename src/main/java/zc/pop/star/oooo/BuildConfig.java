package zc.pop.star.oooo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
