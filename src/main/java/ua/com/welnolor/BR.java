package ua.com.welnolor;

/**
 * Binding resource ids of the app's layouts, as the data binding compiler writes them: the layouts
 * declare no variables, so only _all is here.
 */
public class BR {
  public static final int _all = 0;
}
