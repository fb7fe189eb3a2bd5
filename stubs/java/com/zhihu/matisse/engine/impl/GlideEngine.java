// Stand-in for Matisse's Glide image engine (com.zhihu.matisse, not served): the system picker draws its own thumbnails.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
