/*
 * Static helpers for the feedback screens: the Android SDK level, two-decimal number and byte-size
 * text, a short toast, and a host check on a WebView's current page. validateUrl reads the page
 * URL and passes it to isUrlInDomains. isUrlInDomains rebuilds the domain list through initDomains
 * on every call, so no setup call is needed first.
 */
package com.didichuxing.afanty.feedback.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Appending "" goes through Double.toString, so 1.005 becomes the decimal "1.005" and HALF_UP
     * gives "1.01" instead of rounding the binary value down. toPlainString keeps exponents out of
     * the text. NaN or infinity throw NumberFormatException.
     */
    public static String formatDecimal(double number) {
        return new BigDecimal(number + "").setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Uses the largest 1024-based unit whose value is at least 1. For example, 1536 gives KB 1.5
     * with MB below 1, so "1.50KB". 500 gives "500B" with no decimals, and any negative size also
     * falls into the byte branch.
     */
    public static String formatSize(long size) {
        double fileSize = size * 1D;
        double KB = fileSize / 1024;
        if (KB < 1) {
            return size + "B";
        }

        double MB = fileSize / (1024 * 1024);
        if (MB < 1) {
            return CommonUtils.formatDecimal(KB) + "KB";
        }

        double GB = fileSize / (1024 * 1024 * 1024);
        if (GB < 1) {
            return CommonUtils.formatDecimal(MB) + "MB";
        }

        return CommonUtils.formatDecimal(GB) + "GB";
    }

    public static void showToast(final String msg) {
        Toast.makeText(SwarmUtil.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns false for a null WebView. A null URL also gives false, because the URI constructor
     * throws inside isUrlInDomains' caught loop.
     */
    public static boolean validateUrl(WebView webView) {
        if (webView == null) {
            OmegaLog.info("validateUrl:false");
            return false;
        }

        // The URL of the page shown now, after any redirects.
        String url = webView.getUrl();
        OmegaLog.info("validateUrl:" + url);
        if (isUrlInDomains(url)) {
            OmegaLog.info("validateUrl:true");
            return true;
        }

        OmegaLog.info("validateUrl:false");
        return false;
    }

    private static List<String> trustedDomains;

    /**
     * Builds a fresh list on each call, stores it in trustedDomains and returns it. Entries are
     * compared lowercased by host suffix, so listing "a.example" also admits "x.a.example".
     */
    private static List<String> initDomains() {
        trustedDomains = new ArrayList<>();
        trustedDomains.add("chelun.com");
        trustedDomains.add("cmbchina.com");
        trustedDomains.add("common.ofo.so");
        trustedDomains.add("shortlink-one.example");
        trustedDomains.add("food-service.example");
        trustedDomains.add("ride-main.example");
        trustedDomains.add("lift-service.example");
        trustedDomains.add("mobility-main.example");
        trustedDomains.add("mobility-global.example");
        trustedDomains.add("open-api.example");
        trustedDomains.add("pay-service.example");
        trustedDomains.add("auto-service.example");
        trustedDomains.add("business-service.example");
        trustedDomains.add("static-assets.example");
        trustedDomains.add("taxi-service.example");
        trustedDomains.add("pubstatic.car-service.example");
        trustedDomains.add("toll-service.example");
        trustedDomains.add("graph.qq.com");
        trustedDomains.add("portal.tech-main.example");
        trustedDomains.add("taxi-legacy.example");
        trustedDomains.add("ofo-partner.ofo.so");
        trustedDomains.add("ofo-partner.ofo.so");
        trustedDomains.add("qa-common.ofo.so");
        trustedDomains.add("render-pre.alipay.com");
        trustedDomains.add("render.alipay.com");
        trustedDomains.add("research-lab.example");
        trustedDomains.add("s.ride-main.example");
        trustedDomains.add("trial.tech-main.example");
        trustedDomains.add("car-service.example");
        trustedDomains.add("wallet-service.example");
        trustedDomains.add("car-care.example");
        trustedDomains.add("tech-main.example");
        trustedDomains.add("info-service.example");
        trustedDomains.add("shuttle-service.example");
        trustedDomains.add("insurance-service.example");
        trustedDomains.add("zmxy.com.cn");
        return trustedDomains;

    }

    // True if the URL's host is a trusted domain or one of its subdomains.
    public static boolean isUrlInDomains(String url) {
        // The host does not depend on the domain, so an empty host returns false on the first pass
        // and a parse error breaks out to false.
        for (String domain : initDomains()) {
            try {
                URI uri = new URI(url);
                if (uri.getScheme() == null) {
                    url = "http://" + url;
                    uri = new URI(url);
                }

                String host = uri.getHost();
                if (TextUtils.isEmpty(host)) {
                    return false;
                }

                String d = domain.toLowerCase();
                String h = host.toLowerCase();
                // The leading dot keeps suffix matches on label boundaries: "m.tech-main.example"
                // matches "tech-main.example", but "xtech-main.example" does not.
                if (h.endsWith("." + d) || h.equals(d)) {
                    return true;
                }

            } catch (Exception e) {
                break;
            }
        }

        return false;
    }


}
