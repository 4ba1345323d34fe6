/*
 * Describes a label placed at an x,y position with a width, height, rank and alignment, ordered
 * against other labels through Comparable.
 */
package com.didi.sdk.map.common.base.label.collision;

public interface LabelItem extends Comparable<LabelItem> {
    /**
     * 左对齐
     */
    public static final int ALIGN_START = 0;
    /**
     * 右对齐
     */
    public static final int ALIGN_END = 1;

    /**
     * label x 坐标
     */
    public double getX();

    /**
     * label y坐标
     */
    public double getY();

    void reset();

    /**
     * label 权重
     */
    void setRank(final int rank);

    float getWidth();

    /**
     * Takes ALIGN_START or ALIGN_END.
     */
    void setAlign(final int align);

    int getRank();

    float getHeight();

}
