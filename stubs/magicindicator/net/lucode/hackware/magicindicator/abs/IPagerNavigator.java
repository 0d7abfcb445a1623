/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.abs.IPagerNavigator): what a
 * MagicIndicator shows. Implementations are Views.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** Called by MagicIndicator.setNavigator before the view is added. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
