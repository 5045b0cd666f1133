package com.tracking.analytics;

/**
 * Stand-in for a page-tracking analytics SDK (not rebuilt here), under its second package name:
 * the same static calls as {@link com.analytics.agent.PageTracker}, which logs them.
 */
public class PageTracker extends com.analytics.agent.PageTracker {
}
