package com.brivofen.tuleyou;

/**
 * The ids of the layouts' binding variables, as the data binding compiler would generate them.
 */
public class BR {
    public static final int _all = 0;

    public static final int info = 1;

    public static final int viewModel = 2;

    public static final int viewmodel = 3;
}
