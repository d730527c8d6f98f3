/*
 * Opens in-app screens from route strings of &-separated pairs whose first pair is key=<route>.
 * Only the "web" route is handled: it takes the url and isHiddenBar pairs and opens
 * BaseWebviewActivity. For example, "key=web&url=page&isHiddenBar=1" opens page with the bar
 * hidden.
 */
package com.prilavia.teacherApp.util;

import android.content.Context;

import com.prilavia.teacherApp.web.BaseWebviewActivity;

public class MainRouteUtil {

    private volatile static MainRouteUtil mInstance = null;

    /**
     * The instance is created on first call and holds no state.
     */
    public static MainRouteUtil getInstance() {
        if (mInstance == null) {
            mInstance = new MainRouteUtil();
        }
        return mInstance;
    }

    public void enterRoute(Context mContext, String routeP) {

        System.out.println(checkUrl(routeP));

        switch (checkUrl(routeP)){

            case "web":


                String []s = routeP.split("&");

                for (String a:s) {
                    System.out.println(a);
                }

                String url = "";
                String isHiddenBar = "0";
                // The last matching segment wins for each pair. isHiddenBar stays "0" when absent,
                // so the bar is shown.
                for (String a:s) {


                    if (a.contains("url=")){
                        url = a.substring(a.indexOf("url=") + "url=".length());
                    } if (a.contains("isHiddenBar=")){
                        isHiddenBar = a.replace("isHiddenBar=","");
                    }

                }

                BaseWebviewActivity.startWebView(mContext,url,!"1".equals(isHiddenBar));
                break;

        }


    }

    /**
     * Returns the first &-segment with "key=" removed, or "" when key= appears nowhere. For
     * "url=a&key=web" it returns "url=a", so no route matches. A null url throws, is caught here,
     * and gives "".
     */
    private String checkUrl(String url){

        try {
            if (url.contains("key=")){
                String []s = url.split("&");

                for (String a:s) {
                    System.out.println(a);
                }

                return s[0].toString().replace("key=","");
            } else {
                return "";
            }
        } catch (Exception e){
            return "";
        }

    }


}
