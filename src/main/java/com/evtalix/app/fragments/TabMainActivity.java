/*
 * Hosts three FlutterBoost fragments behind three bottom tabs and switches between them by hiding
 * and showing, not by replacing. onCreate inflates the layout, builds the fragments on cached
 * engines in init, wires the tab clicks and selects tab 0. A click goes through setSelect to
 * showFragment, which keeps currentFragment as the one visible fragment. Because switching uses
 * hide and show, each fragment's onHiddenChanged fires and its delayed reload runs.
 */
package com.evtalix.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.evtalix.app.R;
import com.evtalix.app.util.K;

import java.util.ArrayList;
import java.util.List;

public class TabMainActivity extends FragmentActivity implements View.OnClickListener {
    //底部底图
    private ImageView mesImag, friendImag, addressImag;
    private LinearLayout mes, friend, address;
    //页面
    private HomePageFragment mesFragment;
    private FollowMainPageFragment friendFragment;
    public MinePageFragment nativeFragment;
    private List<Fragment> fragmentList;
    /**
     * The fragment now shown, compared by identity in showFragment; it is null until the first
     * selection.
     */
    Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_main_page);
        init();
        initClick();
        setSelect(0);
    }

    //管理回退栈
    @Override
    public void onBackPressed() {
        // Back is forwarded to the visible FlutterBoost fragment; the activity finishes directly
        // only when no such fragment is current.
        if (currentFragment instanceof FlutterBoostFragment) {
            ((FlutterBoostFragment) currentFragment).onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {
        mes = (LinearLayout) findViewById(R.id.mes);
        friend = (LinearLayout) findViewById(R.id.friend);
        address = (LinearLayout) findViewById(R.id.address);

        // Each cast relies on the builder creating an instance of the class it is given; fragments
        // are built here but added to the container only on first selection.
        fragmentList = new ArrayList<>();
        //初始化常用页面Fragment，使用CachedEngineFragmentBuilder统一管理Flutter引擎
        mesFragment = (HomePageFragment) new FlutterBoostFragment
                .CachedEngineFragmentBuilder(HomePageFragment.class)
                .url(K.HOME_PAGE)
                .build();

        friendFragment = (FollowMainPageFragment) new FlutterBoostFragment
                .CachedEngineFragmentBuilder(FollowMainPageFragment.class)
                .url(K.FOLLOW_MAIN_PAGE)
                .build();

        nativeFragment = (MinePageFragment) new FlutterBoostFragment
                .CachedEngineFragmentBuilder(MinePageFragment.class)
                .url(K.MINE_PAGE)
                .build();
    }

    private void initClick() {
        mes.setOnClickListener(this);
        friend.setOnClickListener(this);
        address.setOnClickListener(this);

    }

    //复用Fragment切换的方法
    private void showFragment(Fragment show) {
        FragmentManager manager = this.getSupportFragmentManager();
        // Selecting the tab already shown builds no transaction.
        if (currentFragment != show) {
            FragmentTransaction ft = manager.beginTransaction();
            //隐藏当前显示的Fragment
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            currentFragment = show;
            // Adding an already added fragment would throw, so fragments shown before are only
            // shown again. The container id comes from com.doctor.stone.R, not the imported
            // com.evtalix.app.R.
            if (!show.isAdded()) {
                //之前没有添加过
                ft.add(com.doctor.stone.R.id.fragment_stub, show).show(show).commit();
            } else {
                //之前添加过
                ft.show(show).commit();
            }
        }
    }

    //状态码0~2设置, 0 mes 1 friends 2 address
    private void setSelect(int i) {
        resetImages();
        // Indices outside 0 to 2 change nothing.
        switch (i) {
            case 0:
                showFragment(mesFragment);
                break;
            case 1:
                showFragment(friendFragment);
                break;
            case 2:
                showFragment(nativeFragment);
                break;
        }
    }

    private void resetImages() {

    }

    @Override
    public void onClick(View v) {
        resetImages();
        // Each tab layout maps to one index: mes to 0, friend to 1, address to 2.
        switch (v.getId()) {
            case R.id.mes:
                setSelect(0);
                break;
            case R.id.friend:
                setSelect(1);
                break;
            case R.id.address:
                setSelect(2);
                break;
        }
    }
}
