package com.melritor.dao.data;

import com.melritor.bean.upload_data.UploadToolData;

import java.util.ArrayList;
import java.util.List;

/**
 * Coins, tools and gems of one reward or of the user; coinList holds the packages and pictures bought
 * with coins.
 */
public class CoinAndTool {
    public UploadToolData tools;
    public int coinCount;
    public int invitedCount;
    public List<String> coinList = new ArrayList<>();

    public CoinAndTool() {
        tools = new UploadToolData();
    }

    public CoinAndTool(int bomb, int bucket, int wand, int coinCount) {
        this(bomb, bucket, wand, coinCount, 0);
    }

    public CoinAndTool(int bomb, int bucket, int wand, int coinCount, int invitedCount) {
        tools = new UploadToolData(bomb, bucket, wand);
        this.coinCount = coinCount;
        this.invitedCount = invitedCount;
    }
}
