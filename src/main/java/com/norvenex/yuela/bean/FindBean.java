/*
 * Models one item of a list that mixes several row layouts: text fields, an optional product with
 * name, price, thumbnail and SPU id, a list of media resources, a tag name and a selection flag.
 * The adapter library learns which layout to use through getItemType, which reads resources_type,
 * so that one field carries both data and the row type. Media entries are ResourcesUrlBean objects
 * kept in the same list that was passed to setResources_url. No setter checks or copies its
 * argument, and unset fields keep Java's defaults of null, 0 and false.
 */
package com.norvenex.yuela.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Item of a list whose row layout is chosen per item through MultiItemEntity from the adapter
 * library.
 */
public class FindBean implements MultiItemEntity {
    private String description;
    private String head_img;
    private String id;
    /**
     * Int flag left at 0 unless set; the class gives no meaning to its values.
     */
    private int is_top;
    private String product_main_thumb_url;
    private String product_name;
    /**
     * The price is kept as text, so any arithmetic or formatting needs a parse by the caller.
     */
    private String product_price_fee;
    private String product_spu_id;
    /**
     * Also the view type returned by getItemType; for example, an item given setResources_type(2)
     * reports item type 2 to the adapter.
     */
    private int resources_type;
    private String title;
    private List<ResourcesUrlBean> resources_url;

    private String tag_name;

    /**
     * Local selection state that is false on construction and changed only through setSelect.
     */
    private boolean isSelect;

    public String getDescription() { return description;}

    public String getHead_img() { return head_img;}

    public String getId() { return id;}

    public int getIs_top() { return is_top;}

    // The list item view type is the resource type
    @Override
    public int getItemType() {
        return resources_type;
    }

    public String getProduct_main_thumb_url() { return product_main_thumb_url;}

    public String getProduct_name() { return product_name;}

    public String getProduct_price_fee() { return product_price_fee;}

    public String getProduct_spu_id() { return product_spu_id;}

    public int getResources_type() { return resources_type;}

    public List<ResourcesUrlBean> getResources_url() { return resources_url;}

    public String getTag_name() { return tag_name;}

    public String getTitle() { return title;}

    public boolean isSelect() { return isSelect;}

    public void setDescription(String description) { this.description = description;}

    public void setHead_img(String head_img) { this.head_img = head_img;}

    public void setId(String id) { this.id = id;}

    public void setIs_top(int is_top) { this.is_top = is_top;}

    public void setProduct_main_thumb_url(String product_main_thumb_url) { this.product_main_thumb_url = product_main_thumb_url;}

    public void setProduct_name(String product_name) { this.product_name = product_name;}

    public void setProduct_price_fee(String product_price_fee) { this.product_price_fee = product_price_fee;}

    public void setProduct_spu_id(String product_spu_id) { this.product_spu_id = product_spu_id;}

    public void setResources_type(int resources_type) { this.resources_type = resources_type;}

    public void setResources_url(List<ResourcesUrlBean> resources_url) { this.resources_url = resources_url;}

    public void setSelect(boolean select) { isSelect = select;}

    public void setTag_name(String tag_name) { this.tag_name = tag_name;}

    public void setTitle(String title) { this.title = title;}

    /**
     * One media resource of an item: its URL, an optional video cover URL, a discover_id, a type
     * code and width and height fields.
     */
    public static class ResourcesUrlBean {
        private String discover_id;
        /**
         * Width and height are ints that stay 0 when not set, so a caller deriving an aspect ratio
         * from them must handle zero.
         */
        private int height;
        private int type;
        private String url;
        private String video_cover_url;
        private int width;

        public String getDiscover_id() { return discover_id;}

        public int getHeight() { return height;}

        public int getType() { return type;}

        public String getUrl() { return url;}

        public String getVideo_cover_url() { return video_cover_url;}

        public int getWidth() { return width;}

        public void setDiscover_id(String discover_id) { this.discover_id = discover_id;}

        public void setHeight(int height) { this.height = height;}

        public void setType(int type) { this.type = type;}

        public void setUrl(String url) { this.url = url;}

        public void setVideo_cover_url(String video_cover_url) { this.video_cover_url = video_cover_url;}

        public void setWidth(int width) { this.width = width;}
    }
}
