package com.cyradex.autoparts.beans.home

/**
 * The home page recommendation (IndexApi.getIndexRecommendation); no screen reads its fields.
 */
class IndexRecommendBean
