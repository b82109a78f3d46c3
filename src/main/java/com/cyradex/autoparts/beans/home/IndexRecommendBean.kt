package com.cyradex.autoparts.beans.home

/**
 * The home page's recommendations. No screen reads them yet, so no field is named here.
 */
class IndexRecommendBean
