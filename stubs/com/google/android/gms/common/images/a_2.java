// Obfuscated Play services ImageManager task: runs one image request.
package com.google.android.gms.common.images;

public class a_2 implements Runnable {
    private final ImageManager manager;
    private final p7.d_2 request;

    public a_2(ImageManager manager, p7.d_2 request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        manager.loadImage(request.listener, request.uri);
    }
}
