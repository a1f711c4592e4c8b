package com.qw.photo;

public final class R {

    private R() {}

    public static final class xml {

        public static final int coco_provider_path = 2132082688;

        private xml() {}
    }
}
