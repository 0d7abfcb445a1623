/* Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineData): the data sets of a chart. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets;
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = new ArrayList<>(dataSets);
        notifyDataChanged();
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByLabel(String label, boolean ignoreCase) {
        for (ILineDataSet set : mDataSets) {
            if (ignoreCase ? set.getLabel().equalsIgnoreCase(label) : set.getLabel().equals(label)) return set;
        }
        return null;
    }

    public void addDataSet(ILineDataSet dataSet) {
        mDataSets.add(dataSet);
        notifyDataChanged();
    }

    /** The stand-in chart draws no value labels. */
    public void setDrawValues(boolean enabled) {
    }

    /** Recomputes the value range over the sets that have entries. */
    public void notifyDataChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
    }

    /** True when no set has an entry; the min and max are then meaningless. */
    public boolean isEmpty() {
        return mXMin > mXMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }
}
