/*
 * Wraps one LabelItem as a node of a singly linked list, with a hidden flag, and tests its box
 * against another node's box. overlaps and conflictsWith treat x,y as the box centre, while
 * overlapsWithMargin treats x as the left edge. Nodes sort by x.
 */
package com.didi.sdk.map.common.base.label.collision;

public class LabelNode implements Comparable {

    private LabelItem item = null;
    public LabelNode next = null;
    public boolean hidden = false;

    @Override
    public int compareTo(Object o) {
       // Because of the cast, comparing with anything other than a LabelNode throws
       // ClassCastException; equal x values give 0.
       return compareByX((LabelNode)o);
    }

    public LabelNode(LabelItem item) {
        this.item = item;
    }

    public LabelItem getItem() {
        return item;
    }

    /**
     * 判断是否与另一个label重叠，另外检查另一个label左移本label宽度后是否重叠
     */
    public boolean conflictsWith(LabelNode another) {
        LabelItem anotherItem = another.getItem();
        double x1 = xOf(this.item);
        double y1 = yOf(this.item);
        double x2 = xOf(anotherItem);
        double y2 = yOf(anotherItem);
        // A negative value means the boxes intrude horizontally; for example, x1=100, w1=40 and
        // x2=130, w2=30 give 30-35=-5.
        double dx = Math.abs(x1 - x2) - (anotherItem.getWidth() + this.item.getWidth()) / 2f;
        double dy = Math.abs(y1 - y2) - (anotherItem.getHeight() + this.item.getHeight()) / 2f;
        if (dx < 0 && dy < 0) {
            return true;
        }
        // The second test moves the other box left by this label's width. With x1=100, w1=40,
        // x2=170, w2=30, the first dx is 70-35=35, but 170-40=130 gives 30-35=-5, so the nodes
        // still conflict if dy<0.
        if (Math.abs(x1 - (x2 - this.item.getWidth())) - (anotherItem.getWidth() + this.item.getWidth()) / 2f < 0 && dy < 0) {
            return true;
        }
        return false;
    }

    /**
     * The same as the first test of conflictsWith on its own; touching edges, where the difference
     * is exactly 0, do not count.
     */
    public boolean overlaps(LabelNode another) {
        LabelItem anotherItem = another.getItem();
        double x1 = xOf(this.item);
        double y1 = yOf(this.item);
        double x2 = xOf(anotherItem);
        double y2 = yOf(anotherItem);
        double dx = Math.abs(x1 - x2) - (anotherItem.getWidth() + this.item.getWidth()) / 2f;
        double dy = Math.abs(y1 - y2) - (anotherItem.getHeight() + this.item.getHeight()) / 2f;
        if (dx < 0 && dy < 0) {
            return true;
        }
        return false;
    }

    private double xOf(LabelItem item) {
        return item.getX();
    }

    private double yOf(LabelItem item) {

        return item.getY();
    }

    public int compareByX(LabelNode another) {
        LabelItem anotherItem = another.getItem();
        double x1 = xOf(this.item);
        double x2 = xOf(anotherItem);
        if (x1 < x2) {
            return -1;
        } else if (x1 > x2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * @param another  另一个label
     * @param margin   重叠判断时额外的margin
     */
    public boolean overlapsWithMargin(LabelNode another, double margin) {
        LabelItem anotherItem = another.getItem();
        double x1 = xOf(this.item);
        double y1 = yOf(this.item);
        double w1 = this.item.getWidth();
        double h1 = this.item.getHeight();

        double x2 = xOf(anotherItem);
        double y2 = yOf(anotherItem);
        double w2 = anotherItem.getWidth();
        double h2 = anotherItem.getHeight();
        // The gap is the distance minus the left-hand label's width, then minus twice the margin.
        // For example, x1=100, w1=40, x2=150, margin=5 gives 50-40-10=0, which is not an overlap.
        double dx = (x1 < x2 ? Math.abs(x1 - x2) - w1 : Math.abs(x1 - x2) - w2) - margin * 2;
        double dy = Math.abs(y1 - y2) - (h1 + h2) / 2f - margin * 2;
        if (dx < 0 && dy < 0) {
            return true;
        }
        return false;
    }
}
