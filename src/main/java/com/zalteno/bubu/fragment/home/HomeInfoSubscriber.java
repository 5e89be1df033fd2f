/*
 * Hands each HomeInfo that reaches onSuccess to showHomeInfo of the fragment given at
 * construction.
 */
package com.zalteno.bubu.fragment.home;

import com.zalteno.bubu.rpc.data.HomeInfo;

import app.net.ResultCallback;

public class HomeInfoSubscriber extends ResultCallback<HomeInfo> {

    private final HomeFragment homeFragment;

    public HomeInfoSubscriber(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSuccess(HomeInfo info) {
        homeFragment.showHomeInfo(info);
    }



}
