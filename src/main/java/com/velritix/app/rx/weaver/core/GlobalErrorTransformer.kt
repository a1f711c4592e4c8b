package com.velritix.app.rx.weaver.core
