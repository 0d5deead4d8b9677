/*
 * Immutable holder for one guide entry: all five values are set once in the constructor and only
 * read through getters. The two ints are drawable resource ids that MyAdapter passes to
 * setImageResource and to Detail_Activity.
 */
package com.BelnoTec.TalkingHuanMobileClue.Adapter;

/**
 * One guide entry: its title, its list image, the two text sections and the step image.
 */
public class MyListData {
    private String name;
    private int imgId;
    private String step1;
    private String step2;
    private int imgstp1;

    public MyListData(String name, int imgId, String step1, String step2, int imgstp1) {
        this.name = name;
        this.imgId = imgId;
        this.step1 = step1;
        this.step2 = step2;
        this.imgstp1 = imgstp1;
    }

    public String getName() {
        return name;
    }

    public int getImgId() {
        return imgId;
    }

    public String getStep1() {
        return step1;
    }

    public String getStep2() {
        return step2;
    }

    public int getImgstp1() {
        return imgstp1;
    }
}
