/*
 * Describes one planner service in a list: its shoppingId and serverName as received, plus a
 * selection flag.
 */
package com.prilavia.teacherApp.module_home.model;

public class PlannerServiceItemEntity {

    /**
     * Not among the sample keys below; a plain boolean that starts false and changes only through
     * setSelected.
     */
    private boolean isSelected;
    /**
     * serverName : 计划名称
     * shoppingId : FAJHFAJF2U
     */

    private String shoppingId;
    private String serverName;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setShoppingId(String shoppingId) {
        this.shoppingId = shoppingId;
    }

    public String getShoppingId() {
        return shoppingId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerName() {
        return serverName;
    }
}
