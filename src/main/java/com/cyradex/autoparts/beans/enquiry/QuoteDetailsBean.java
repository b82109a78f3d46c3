package com.cyradex.autoparts.beans.enquiry;

import java.util.List;

/**
 * A supplier that stocks the part: its name, level (and the colour of its level tag, 1 to 4), its
 * certification and insurer-partner tags (1: has it), and what it has in stock.
 */
public class QuoteDetailsBean {
    private String orgId;
    private String orgName;
    private int level;
    private int levelColor;
    private int certificationTag;
    private int cooperationInsTag;
    private List<StockInfoBean> stockInfo;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public int getCertificationTag() {
        return certificationTag;
    }

    public int getCooperationInsTag() {
        return cooperationInsTag;
    }

    public List<StockInfoBean> getStockInfo() {
        return stockInfo;
    }

    /** One stocked item: its brand, quality and price. */
    public static class StockInfoBean {
        private String id;
        private String partBrandName;
        private String quality;
        private String salePrice;

        public String getId() {
            return id;
        }

        public String getPartBrandName() {
            return partBrandName;
        }

        public String getQuality() {
            return quality;
        }

        public String getSalePrice() {
            return salePrice;
        }
    }
}
