// Stand-in for Matisse's selection filter (com.zhihu.matisse, not served): the system picker used here applies no filter.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
