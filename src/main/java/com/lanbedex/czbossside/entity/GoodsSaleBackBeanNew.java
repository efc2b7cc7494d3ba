/*
 * Models a goods listing response as a tree of plain data holders: a top-level success flag and a
 * result, the result holding a count string and a list of goods items. Each item carries scalar
 * text fields, primitive flags and nested objects for spec, unit, colour, brand, category, product
 * name, promotion and warehouse, plus lists of combined parts and name/value text pairs. Every
 * type extends ModelSrlzb and holds no logic beyond getters and setters, so no call order is
 * required and nothing keeps related fields consistent. The only value set on construction is an
 * item's selection flag.
 */
package com.lanbedex.czbossside.entity;

import java.util.List;

/**
 * Top-level holder with two fields, so a fresh instance reads as Success false and Result null
 * until the setters run. Neither setter checks the other, so a caller can observe Success true
 * with a null Result or Success false with a populated one.
 */
public class GoodsSaleBackBeanNew extends  ModelSrlzb {

    /**
     * Primitive boolean, so it is false by default; an instance that never had setSuccess called
     * reads the same as an explicit failure.
     */
    private boolean Success;
    /**
     * Null until setResult is called; code walking getResult().getItems() needs a null check at
     * each step, because both the result and its list start as null.
     */
    private ResultBean Result;

    public boolean isSuccess() {
        return Success;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what sends the value
     * to the field; without it the parameter would be assigned to itself and the field would stay
     * unchanged. Every setter in this document that reuses the field name as its parameter relies
     * on the same qualifier.
     */
    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned ResultBean are
     * seen by every later caller of this getter.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Static nested type, so it can be created on its own without an outer GoodsSaleBackBeanNew
     * instance; the nesting only scopes the name. It pairs a count with a list, and the two are
     * never compared here.
     */
    public static class ResultBean extends ModelSrlzb {

        /**
         * Kept as text and not derived from Items, so a TotalCount of "25" alongside a list of 10
         * entries is stored without complaint. Callers that need a number must parse it and handle
         * null or non-numeric text themselves.
         */
        private String TotalCount;
        private List<ItemsBean> Items;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the stored list directly, or null if setItems was never called; adding or
         * removing entries through the returned list changes this result's contents in place.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        /**
         * Stores the given reference without copying, so later changes the caller makes to that
         * list show up through getItems.
         */
        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * One goods record. Most values are text, including prices and stock counts; flags are
         * primitive booleans that default to false. Id fields and matching nested objects (spec,
         * unit, colour, brand, category, product name, warehouse) are separate fields that are set
         * independently, so nothing here keeps an id and its object in agreement.
         */
        public static class ItemsBean extends ModelSrlzb {

            /**
             * State and StateDisplay are independent strings; setting one never updates the other.
             */
            private String State;
            private String StateDisplay;
            private String No;
            private String Name;
            private String FastNo;
            private String QRCode;
            private String Keywords;
            private String CoverImage;
            /**
             * SpecId, SpecText and Spec form a trio with no link between them; for example,
             * calling setSpec with a SpecBean whose Id is "7" leaves getSpecId returning whatever
             * it held before. The Unit and Colour trios below behave the same way.
             */
            private String SpecId;
            private String SpecText;
            private SpecBean Spec;
            /**
             * Plain text with no fixed set of values in this class.
             */
            private String Mode;
            private String UnitId;
            private String UnitText;
            private UnitBean Unit;
            private String ColorId;
            private String ColorText;
            private ColorBean Color;
            /**
             * The four shipping measures are strings with no unit or numeric check; arithmetic on
             * them requires the caller to parse each one first.
             */
            private String ShippingWeight;
            private String ShippingLength;
            private String ShippingWidth;
            private String ShippingHeight;
            /**
             * IsNewProduct, IsCustomMade and IsTrial are primitive booleans defaulting to false.
             * NewProductExpireTime is a separate string, and nothing checks that it is filled when
             * IsNewProduct is true.
             */
            private boolean IsNewProduct;
            private String NewProductExpireTime;
            private boolean IsCustomMade;
            private boolean IsTrial;
            private String ProductBrandId;
            private ProductBrandBean ProductBrand;
            private String ProductCategoryId;
            private ProductCategoryBean ProductCategory;
            /**
             * The five stock values are stored as text and no relation among them is enforced; an
             * AvailableStock larger than CurrentStock is kept as given.
             */
            private String SafeStock;
            private String CurrentStock;
            private String AvailableStock;
            private String ShopWharehouseStock;
            private String ShopLocalStock;
            private String ShelflifeDay;
            private String WarrantyDay;
            /**
             * Prices are strings, so MinSalePrice is not checked against SalePrice or MarketPrice
             * here. Comparing or summing them needs parsing first, and a null or non-numeric value
             * fails only at that point, in the caller.
             */
            private String SalePrice;
            private String MinSalePrice;
            private String MarketPrice;
            /**
             * Tax rates are plain text; whether they hold a fraction or a percentage is not fixed
             * by this class.
             */
            private String GeneralTaxRate;
            private String ValueAddedTaxRate;
            private String Description;
            private String Remark;
            /**
             * Sales totals are text like the prices and are not recomputed from anything in this
             * item.
             */
            private String TotalSalesVolume;
            private String TotalSalesMoney;
            /**
             * Three warehouse id strings sit beside the single Warehouse object below; no field
             * records which of them, if any, the object belongs to.
             */
            private String WarehouseId1;
            private String WarehouseId2;
            private String WarehouseId3;
            /**
             * May be null even when AvailablePromotions holds text, since the two are set
             * separately.
             */
            private PromotionBean Promotion;
            private WarehouseBean Warehouse;
            private String AvailablePromotions;
            /**
             * ProductNameId and the ProductName object are independent, like the other id/object
             * pairs.
             */
            private String ProductNameId;
            private ProductNameBean ProductName;
            /**
             * SiblingInfos, Photos and CombineTime are held as raw strings; any list or structure
             * inside them is not parsed by this class.
             */
            private String SiblingInfos;
            private String Photos;
            private String CombineTime;
            /**
             * IsDeleted is only stored; nothing here removes or skips an item whose flag is true,
             * so such items stay in the Items list alongside the rest.
             */
            private boolean IsDeleted;
            private String DeleterUserId;
            private String DeletionTime;
            private String LastModificationTime;
            private String LastModifierUserId;
            private String CreationTime;
            private String CreatorUserId;
            /**
             * Id and TenantId are strings with no format check; the same pair appears on most
             * nested types and is not compared between parent and child.
             */
            private String Id;
            private String TenantId;
            /**
             * The one field written in lowercase and the one given a value in the constructor; its
             * accessors follow the isSelected/setSelected pattern rather than the isIsX/setIsX
             * pattern used for the other flags.
             */
            private boolean isSelected;
            /**
             * Both lists start as null and stay so until their setters run; callers iterating them
             * must check for null first.
             */
            private List<CombineItemsBean> CombineItems;
            private List<ClassTextBean> ClassText;

            /**
             * Sets the selection flag to false, which equals Java's default for a boolean field;
             * every other field keeps its default of null or false.
             */
            public ItemsBean() {
                isSelected = false;
            }

            /**
             * The method shares its name with the field, which Java allows because fields and
             * methods live in separate namespaces. Under JavaBeans naming this pair forms a
             * property called selected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Touches only the selection flag; no other field changes when an item is selected or
             * cleared.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Returns the stored list reference, so edits through it change this item's combined
             * parts directly.
             */
            public List<CombineItemsBean> getCombineItems() {
                return CombineItems;
            }

            /**
             * The parameter name differs from the field in its first letter's case, so the plain
             * assignment reaches the field without this.; renaming the parameter to CombineItems
             * would turn the line into a self-assignment and leave the field unchanged.
             */
            public void setCombineItems(List<CombineItemsBean> combineItems) {
                CombineItems = combineItems;
            }

            /**
             * State is returned exactly as stored, with no mapping to StateDisplay.
             */
            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getStateDisplay() {
                return StateDisplay;
            }

            public void setStateDisplay(String StateDisplay) {
                this.StateDisplay = StateDisplay;
            }

            public String getNo() {
                return No;
            }

            public void setNo(String No) {
                this.No = No;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getFastNo() {
                return FastNo;
            }

            public void setFastNo(String FastNo) {
                this.FastNo = FastNo;
            }

            public String getQRCode() {
                return QRCode;
            }

            public void setQRCode(String QRCode) {
                this.QRCode = QRCode;
            }

            public String getKeywords() {
                return Keywords;
            }

            public void setKeywords(String Keywords) {
                this.Keywords = Keywords;
            }

            public String getCoverImage() {
                return CoverImage;
            }

            public void setCoverImage(String CoverImage) {
                this.CoverImage = CoverImage;
            }

            public String getSpecId() {
                return SpecId;
            }

            public void setSpecId(String SpecId) {
                this.SpecId = SpecId;
            }

            public String getSpecText() {
                return SpecText;
            }

            public void setSpecText(String SpecText) {
                this.SpecText = SpecText;
            }

            /**
             * Returns the nested spec object or null; it is not rebuilt from SpecId or SpecText.
             */
            public SpecBean getSpec() {
                return Spec;
            }

            public void setSpec(SpecBean Spec) {
                this.Spec = Spec;
            }

            public String getMode() {
                return Mode;
            }

            public void setMode(String Mode) {
                this.Mode = Mode;
            }

            public String getUnitId() {
                return UnitId;
            }

            public void setUnitId(String UnitId) {
                this.UnitId = UnitId;
            }

            public String getUnitText() {
                return UnitText;
            }

            public void setUnitText(String UnitText) {
                this.UnitText = UnitText;
            }

            /**
             * Returns the nested unit object or null, independent of UnitId and UnitText.
             */
            public UnitBean getUnit() {
                return Unit;
            }

            public void setUnit(UnitBean Unit) {
                this.Unit = Unit;
            }

            public String getColorId() {
                return ColorId;
            }

            public void setColorId(String ColorId) {
                this.ColorId = ColorId;
            }

            public String getColorText() {
                return ColorText;
            }

            public void setColorText(String ColorText) {
                this.ColorText = ColorText;
            }

            /**
             * Returns the nested colour object or null, independent of ColorId and ColorText.
             */
            public ColorBean getColor() {
                return Color;
            }

            public void setColor(ColorBean Color) {
                this.Color = Color;
            }

            public String getShippingWeight() {
                return ShippingWeight;
            }

            public void setShippingWeight(String ShippingWeight) {
                this.ShippingWeight = ShippingWeight;
            }

            public String getShippingLength() {
                return ShippingLength;
            }

            public void setShippingLength(String ShippingLength) {
                this.ShippingLength = ShippingLength;
            }

            public String getShippingWidth() {
                return ShippingWidth;
            }

            public void setShippingWidth(String ShippingWidth) {
                this.ShippingWidth = ShippingWidth;
            }

            public String getShippingHeight() {
                return ShippingHeight;
            }

            public void setShippingHeight(String ShippingHeight) {
                this.ShippingHeight = ShippingHeight;
            }

            /**
             * The getter is the prefix is followed by the capitalised field name. JavaBeans
             * introspection lowercases the first letter of IsNewProduct, so this pair shows up as
             * a property named isNewProduct; the other isIsX getters here follow the same rule.
             */
            public boolean isIsNewProduct() {
                return IsNewProduct;
            }

            public void setIsNewProduct(boolean IsNewProduct) {
                this.IsNewProduct = IsNewProduct;
            }

            public String getNewProductExpireTime() {
                return NewProductExpireTime;
            }

            public void setNewProductExpireTime(String NewProductExpireTime) {
                this.NewProductExpireTime = NewProductExpireTime;
            }

            public boolean isIsCustomMade() {
                return IsCustomMade;
            }

            public void setIsCustomMade(boolean IsCustomMade) {
                this.IsCustomMade = IsCustomMade;
            }

            public boolean isIsTrial() {
                return IsTrial;
            }

            public void setIsTrial(boolean IsTrial) {
                this.IsTrial = IsTrial;
            }

            public String getProductBrandId() {
                return ProductBrandId;
            }

            public void setProductBrandId(String ProductBrandId) {
                this.ProductBrandId = ProductBrandId;
            }

            /**
             * The brand object and ProductBrandId are set separately, so the brand returned here
             * may carry a different Id from getProductBrandId.
             */
            public ProductBrandBean getProductBrand() {
                return ProductBrand;
            }

            public void setProductBrand(ProductBrandBean ProductBrand) {
                this.ProductBrand = ProductBrand;
            }

            public String getProductCategoryId() {
                return ProductCategoryId;
            }

            public void setProductCategoryId(String ProductCategoryId) {
                this.ProductCategoryId = ProductCategoryId;
            }

            /**
             * Returns the category object or null, independent of ProductCategoryId.
             */
            public ProductCategoryBean getProductCategory() {
                return ProductCategory;
            }

            public void setProductCategory(ProductCategoryBean ProductCategory) {
                this.ProductCategory = ProductCategory;
            }

            public String getSafeStock() {
                return SafeStock;
            }

            public void setSafeStock(String SafeStock) {
                this.SafeStock = SafeStock;
            }

            /**
             * Returned as text; a caller comparing it with SafeStock must parse both values.
             */
            public String getCurrentStock() {
                return CurrentStock;
            }

            public void setCurrentStock(String CurrentStock) {
                this.CurrentStock = CurrentStock;
            }

            public String getAvailableStock() {
                return AvailableStock;
            }

            public void setAvailableStock(String AvailableStock) {
                this.AvailableStock = AvailableStock;
            }

            public String getShopWharehouseStock() {
                return ShopWharehouseStock;
            }

            public void setShopWharehouseStock(String ShopWharehouseStock) {
                this.ShopWharehouseStock = ShopWharehouseStock;
            }

            public String getShopLocalStock() {
                return ShopLocalStock;
            }

            public void setShopLocalStock(String ShopLocalStock) {
                this.ShopLocalStock = ShopLocalStock;
            }

            public String getShelflifeDay() {
                return ShelflifeDay;
            }

            public void setShelflifeDay(String ShelflifeDay) {
                this.ShelflifeDay = ShelflifeDay;
            }

            public String getWarrantyDay() {
                return WarrantyDay;
            }

            public void setWarrantyDay(String WarrantyDay) {
                this.WarrantyDay = WarrantyDay;
            }

            /**
             * Returned as stored; an empty or null price is passed through unchanged.
             */
            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String SalePrice) {
                this.SalePrice = SalePrice;
            }

            public String getMinSalePrice() {
                return MinSalePrice;
            }

            public void setMinSalePrice(String MinSalePrice) {
                this.MinSalePrice = MinSalePrice;
            }

            public String getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(String MarketPrice) {
                this.MarketPrice = MarketPrice;
            }

            public String getGeneralTaxRate() {
                return GeneralTaxRate;
            }

            public void setGeneralTaxRate(String GeneralTaxRate) {
                this.GeneralTaxRate = GeneralTaxRate;
            }

            public String getValueAddedTaxRate() {
                return ValueAddedTaxRate;
            }

            public void setValueAddedTaxRate(String ValueAddedTaxRate) {
                this.ValueAddedTaxRate = ValueAddedTaxRate;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getTotalSalesVolume() {
                return TotalSalesVolume;
            }

            public void setTotalSalesVolume(String TotalSalesVolume) {
                this.TotalSalesVolume = TotalSalesVolume;
            }

            public String getTotalSalesMoney() {
                return TotalSalesMoney;
            }

            public void setTotalSalesMoney(String TotalSalesMoney) {
                this.TotalSalesMoney = TotalSalesMoney;
            }

            public String getWarehouseId1() {
                return WarehouseId1;
            }

            public void setWarehouseId1(String WarehouseId1) {
                this.WarehouseId1 = WarehouseId1;
            }

            public String getWarehouseId2() {
                return WarehouseId2;
            }

            public void setWarehouseId2(String WarehouseId2) {
                this.WarehouseId2 = WarehouseId2;
            }

            public String getWarehouseId3() {
                return WarehouseId3;
            }

            public void setWarehouseId3(String WarehouseId3) {
                this.WarehouseId3 = WarehouseId3;
            }

            /**
             * May return null, so reading isHasPromotion needs a null check first.
             */
            public PromotionBean getPromotion() {
                return Promotion;
            }

            public void setPromotion(PromotionBean Promotion) {
                this.Promotion = Promotion;
            }

            /**
             * Returns the warehouse object or null; it is not looked up from WarehouseId1,
             * WarehouseId2 or WarehouseId3.
             */
            public WarehouseBean getWarehouse() {
                return Warehouse;
            }

            public void setWarehouse(WarehouseBean Warehouse) {
                this.Warehouse = Warehouse;
            }

            public String getAvailablePromotions() {
                return AvailablePromotions;
            }

            public void setAvailablePromotions(String AvailablePromotions) {
                this.AvailablePromotions = AvailablePromotions;
            }

            public String getProductNameId() {
                return ProductNameId;
            }

            public void setProductNameId(String ProductNameId) {
                this.ProductNameId = ProductNameId;
            }

            /**
             * Returns the nested product-name object, which carries its own brand and category
             * fields separate from this item's.
             */
            public ProductNameBean getProductName() {
                return ProductName;
            }

            public void setProductName(ProductNameBean ProductName) {
                this.ProductName = ProductName;
            }

            public String getSiblingInfos() {
                return SiblingInfos;
            }

            public void setSiblingInfos(String SiblingInfos) {
                this.SiblingInfos = SiblingInfos;
            }

            public String getPhotos() {
                return Photos;
            }

            public void setPhotos(String Photos) {
                this.Photos = Photos;
            }

            public String getCombineTime() {
                return CombineTime;
            }

            public void setCombineTime(String CombineTime) {
                this.CombineTime = CombineTime;
            }

            /**
             * Reports only the stored flag; nothing in the document filters deleted items.
             */
            public boolean isIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(boolean IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public String getDeleterUserId() {
                return DeleterUserId;
            }

            public void setDeleterUserId(String DeleterUserId) {
                this.DeleterUserId = DeleterUserId;
            }

            public String getDeletionTime() {
                return DeletionTime;
            }

            public void setDeletionTime(String DeletionTime) {
                this.DeletionTime = DeletionTime;
            }

            public String getLastModificationTime() {
                return LastModificationTime;
            }

            public void setLastModificationTime(String LastModificationTime) {
                this.LastModificationTime = LastModificationTime;
            }

            public String getLastModifierUserId() {
                return LastModifierUserId;
            }

            public void setLastModifierUserId(String LastModifierUserId) {
                this.LastModifierUserId = LastModifierUserId;
            }

            public String getCreationTime() {
                return CreationTime;
            }

            public void setCreationTime(String CreationTime) {
                this.CreationTime = CreationTime;
            }

            public String getCreatorUserId() {
                return CreatorUserId;
            }

            public void setCreatorUserId(String CreatorUserId) {
                this.CreatorUserId = CreatorUserId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getTenantId() {
                return TenantId;
            }

            public void setTenantId(String TenantId) {
                this.TenantId = TenantId;
            }

            /**
             * Returns the list as set, keeping its order and any duplicate names; null if never
             * set.
             */
            public List<ClassTextBean> getClassText() {
                return ClassText;
            }

            public void setClassText(List<ClassTextBean> ClassText) {
                this.ClassText = ClassText;
            }
            /**
             * Product-name record nested inside an item. It repeats several item fields (brand id,
             * category id, tax rates, description) but holds its own copies, so an item's
             * ProductBrandId and its ProductName's ProductBrandId can differ. Its brand and
             * category use the X types, not the item-level types.
             */
            public static class ProductNameBean  extends ModelSrlzb{

                private String State;
                private String StateDisplay;
                private String No;
                private String Name;
                private String Keywords;
                private String CoverImage;
                private String ProductBrandId;
                /**
                 * Typed as ProductBrandBeanX, so an item's ProductBrandBean cannot be passed to
                 * setProductBrand here without copying its fields into a new ProductBrandBeanX.
                 */
                private ProductBrandBeanX ProductBrand;
                private String ProductCategoryId;
                /**
                 * Typed as ProductCategoryBeanX; the item-level ProductCategoryBean is a different
                 * class and not assignable here.
                 */
                private ProductCategoryBeanX ProductCategory;
                private String GeneralTaxRate;
                private String ValueAddedTaxRate;
                private String Description;
                private String Remark;
                private String Photos;
                private boolean IsDeleted;
                private String DeleterUserId;
                private String DeletionTime;
                private String LastModificationTime;
                private String LastModifierUserId;
                private String CreationTime;
                private String CreatorUserId;
                private String Id;
                private String TenantId;

                public String getState() {
                    return State;
                }

                public void setState(String State) {
                    this.State = State;
                }

                public String getStateDisplay() {
                    return StateDisplay;
                }

                public void setStateDisplay(String StateDisplay) {
                    this.StateDisplay = StateDisplay;
                }

                public String getNo() {
                    return No;
                }

                public void setNo(String No) {
                    this.No = No;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getKeywords() {
                    return Keywords;
                }

                public void setKeywords(String Keywords) {
                    this.Keywords = Keywords;
                }

                public String getCoverImage() {
                    return CoverImage;
                }

                public void setCoverImage(String CoverImage) {
                    this.CoverImage = CoverImage;
                }

                public String getProductBrandId() {
                    return ProductBrandId;
                }

                public void setProductBrandId(String ProductBrandId) {
                    this.ProductBrandId = ProductBrandId;
                }

                public ProductBrandBeanX getProductBrand() {
                    return ProductBrand;
                }

                /**
                 * Stores the reference given, without copying; later edits through that object
                 * show here.
                 */
                public void setProductBrand(ProductBrandBeanX ProductBrand) {
                    this.ProductBrand = ProductBrand;
                }

                public String getProductCategoryId() {
                    return ProductCategoryId;
                }

                public void setProductCategoryId(String ProductCategoryId) {
                    this.ProductCategoryId = ProductCategoryId;
                }

                public ProductCategoryBeanX getProductCategory() {
                    return ProductCategory;
                }

                /**
                 * Accepts only the X category type; null is stored as given.
                 */
                public void setProductCategory(ProductCategoryBeanX ProductCategory) {
                    this.ProductCategory = ProductCategory;
                }

                public String getGeneralTaxRate() {
                    return GeneralTaxRate;
                }

                public void setGeneralTaxRate(String GeneralTaxRate) {
                    this.GeneralTaxRate = GeneralTaxRate;
                }

                public String getValueAddedTaxRate() {
                    return ValueAddedTaxRate;
                }

                public void setValueAddedTaxRate(String ValueAddedTaxRate) {
                    this.ValueAddedTaxRate = ValueAddedTaxRate;
                }

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String Description) {
                    this.Description = Description;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getPhotos() {
                    return Photos;
                }

                public void setPhotos(String Photos) {
                    this.Photos = Photos;
                }

                /**
                 * This flag is separate from the enclosing item's IsDeleted; one can be true while
                 * the other is false.
                 */
                public boolean isIsDeleted() {
                    return IsDeleted;
                }

                public void setIsDeleted(boolean IsDeleted) {
                    this.IsDeleted = IsDeleted;
                }

                public String getDeleterUserId() {
                    return DeleterUserId;
                }

                public void setDeleterUserId(String DeleterUserId) {
                    this.DeleterUserId = DeleterUserId;
                }

                public String getDeletionTime() {
                    return DeletionTime;
                }

                public void setDeletionTime(String DeletionTime) {
                    this.DeletionTime = DeletionTime;
                }

                public String getLastModificationTime() {
                    return LastModificationTime;
                }

                public void setLastModificationTime(String LastModificationTime) {
                    this.LastModificationTime = LastModificationTime;
                }

                public String getLastModifierUserId() {
                    return LastModifierUserId;
                }

                public void setLastModifierUserId(String LastModifierUserId) {
                    this.LastModifierUserId = LastModifierUserId;
                }

                public String getCreationTime() {
                    return CreationTime;
                }

                public void setCreationTime(String CreationTime) {
                    this.CreationTime = CreationTime;
                }

                public String getCreatorUserId() {
                    return CreatorUserId;
                }

                public void setCreatorUserId(String CreatorUserId) {
                    this.CreatorUserId = CreatorUserId;
                }

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getTenantId() {
                    return TenantId;
                }

                public void setTenantId(String TenantId) {
                    this.TenantId = TenantId;
                }

                /**
                 * Brand record with the same fields as ProductBrandBean but a separate class; a
                 * field added to one is not present in the other unless added to both.
                 */
                public static class ProductBrandBeanX  extends ModelSrlzb{

                    private String No;
                    /**
                     * Initial is free text with no length check; nothing limits it to a single
                     * character.
                     */
                    private String Initial;
                    private String Name;
                    /**
                     * Stored apart from any category object; it is not derived from
                     * ProductCategoryId.
                     */
                    private String CategoryName;
                    private String CoverImage;
                    private String Keywords;
                    private boolean IsDeleted;
                    private String DeleterUserId;
                    private String DeletionTime;
                    private String LastModificationTime;
                    private String LastModifierUserId;
                    private String CreationTime;
                    private String CreatorUserId;
                    private String Id;
                    private String TenantId;

                    public String getNo() {
                        return No;
                    }

                    public void setNo(String No) {
                        this.No = No;
                    }

                    public String getInitial() {
                        return Initial;
                    }

                    public void setInitial(String Initial) {
                        this.Initial = Initial;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getCategoryName() {
                        return CategoryName;
                    }

                    public void setCategoryName(String CategoryName) {
                        this.CategoryName = CategoryName;
                    }

                    public String getCoverImage() {
                        return CoverImage;
                    }

                    public void setCoverImage(String CoverImage) {
                        this.CoverImage = CoverImage;
                    }

                    public String getKeywords() {
                        return Keywords;
                    }

                    public void setKeywords(String Keywords) {
                        this.Keywords = Keywords;
                    }

                    /**
                     * Primitive flag, false by default and independent of any other deleted flag
                     * in the tree.
                     */
                    public boolean isIsDeleted() {
                        return IsDeleted;
                    }

                    public void setIsDeleted(boolean IsDeleted) {
                        this.IsDeleted = IsDeleted;
                    }

                    public String getDeleterUserId() {
                        return DeleterUserId;
                    }

                    public void setDeleterUserId(String DeleterUserId) {
                        this.DeleterUserId = DeleterUserId;
                    }

                    public String getDeletionTime() {
                        return DeletionTime;
                    }

                    public void setDeletionTime(String DeletionTime) {
                        this.DeletionTime = DeletionTime;
                    }

                    public String getLastModificationTime() {
                        return LastModificationTime;
                    }

                    public void setLastModificationTime(String LastModificationTime) {
                        this.LastModificationTime = LastModificationTime;
                    }

                    public String getLastModifierUserId() {
                        return LastModifierUserId;
                    }

                    public void setLastModifierUserId(String LastModifierUserId) {
                        this.LastModifierUserId = LastModifierUserId;
                    }

                    public String getCreationTime() {
                        return CreationTime;
                    }

                    public void setCreationTime(String CreationTime) {
                        this.CreationTime = CreationTime;
                    }

                    public String getCreatorUserId() {
                        return CreatorUserId;
                    }

                    public void setCreatorUserId(String CreatorUserId) {
                        this.CreatorUserId = CreatorUserId;
                    }

                    public String getId() {
                        return Id;
                    }

                    public void setId(String Id) {
                        this.Id = Id;
                    }

                    public String getTenantId() {
                        return TenantId;
                    }

                    public void setTenantId(String TenantId) {
                        this.TenantId = TenantId;
                    }
                }

                /**
                 * Category record with the same fields as ProductCategoryBean but a separate
                 * class, used only under ProductNameBean.
                 */
                public static class ProductCategoryBeanX   extends ModelSrlzb {

                    private String No;
                    private String CoverImage;
                    private String Keywords;
                    private String Name;
                    /**
                     * ParentId and ParentName are stored side by side; no parent object or tree is
                     * built, and nothing checks that the name matches the id.
                     */
                    private String ParentId;
                    /**
                     * SortNumber, LevelNumber, LeftNumber and RightNumber are strings; sorting
                     * them as text puts "10" before "9", so numeric ordering needs parsing first.
                     */
                    private String SortNumber;
                    private String LevelNumber;
                    private String LeftNumber;
                    private String RightNumber;
                    /**
                     * PathName is kept as a single string and is not split or checked against
                     * ParentName.
                     */
                    private String PathName;
                    private String ParentName;
                    private String Id;
                    private String TenantId;

                    public String getNo() {
                        return No;
                    }

                    public void setNo(String No) {
                        this.No = No;
                    }

                    public String getCoverImage() {
                        return CoverImage;
                    }

                    public void setCoverImage(String CoverImage) {
                        this.CoverImage = CoverImage;
                    }

                    public String getKeywords() {
                        return Keywords;
                    }

                    public void setKeywords(String Keywords) {
                        this.Keywords = Keywords;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getParentId() {
                        return ParentId;
                    }

                    public void setParentId(String ParentId) {
                        this.ParentId = ParentId;
                    }

                    public String getSortNumber() {
                        return SortNumber;
                    }

                    public void setSortNumber(String SortNumber) {
                        this.SortNumber = SortNumber;
                    }

                    public String getLevelNumber() {
                        return LevelNumber;
                    }

                    public void setLevelNumber(String LevelNumber) {
                        this.LevelNumber = LevelNumber;
                    }

                    public String getLeftNumber() {
                        return LeftNumber;
                    }

                    public void setLeftNumber(String LeftNumber) {
                        this.LeftNumber = LeftNumber;
                    }

                    public String getRightNumber() {
                        return RightNumber;
                    }

                    public void setRightNumber(String RightNumber) {
                        this.RightNumber = RightNumber;
                    }

                    public String getPathName() {
                        return PathName;
                    }

                    public void setPathName(String PathName) {
                        this.PathName = PathName;
                    }

                    public String getParentName() {
                        return ParentName;
                    }

                    public void setParentName(String ParentName) {
                        this.ParentName = ParentName;
                    }

                    public String getId() {
                        return Id;
                    }

                    public void setId(String Id) {
                        this.Id = Id;
                    }

                    public String getTenantId() {
                        return TenantId;
                    }

                    public void setTenantId(String TenantId) {
                        this.TenantId = TenantId;
                    }
                }
            }
            /**
             * Name/value pair of strings, used as elements of an item's ClassText list; neither
             * field is required and duplicates are allowed.
             */
            public static class ClassTextBean  extends ModelSrlzb {

                private String Name;
                private String Value;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getValue() {
                    return Value;
                }

                public void setValue(String Value) {
                    this.Value = Value;
                }
            }

            /**
             * Holds the same seven fields as UnitBean and ColorBean, but as distinct classes none
             * can be assigned where another is expected.
             */
            public static class SpecBean  extends ModelSrlzb {

                private String Id;
                private String TenantId;
                private String Name;
                private String ParentId;
                /**
                 * Type is free text with no fixed values in this class.
                 */
                private String Type;
                private String Remark;
                /**
                 * Text, so comparing "10" with "9" as strings gives the wrong numeric order; parse
                 * before sorting.
                 */
                private String SortNumber;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getTenantId() {
                    return TenantId;
                }

                public void setTenantId(String TenantId) {
                    this.TenantId = TenantId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getParentId() {
                    return ParentId;
                }

                public void setParentId(String ParentId) {
                    this.ParentId = ParentId;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getSortNumber() {
                    return SortNumber;
                }

                public void setSortNumber(String SortNumber) {
                    this.SortNumber = SortNumber;
                }
            }

            /**
             * Unit record matching SpecBean field for field, attached through ItemsBean.setUnit.
             */
            public static class UnitBean   extends ModelSrlzb {

                private String Id;
                private String TenantId;
                private String Name;
                private String ParentId;
                private String Type;
                private String Remark;
                /**
                 * SortNumber is text here too, with the same string-ordering caveat.
                 */
                private String SortNumber;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getTenantId() {
                    return TenantId;
                }

                public void setTenantId(String TenantId) {
                    this.TenantId = TenantId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getParentId() {
                    return ParentId;
                }

                public void setParentId(String ParentId) {
                    this.ParentId = ParentId;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getSortNumber() {
                    return SortNumber;
                }

                public void setSortNumber(String SortNumber) {
                    this.SortNumber = SortNumber;
                }
            }

            /**
             * Colour record matching SpecBean field for field, attached through
             * ItemsBean.setColor.
             */
            public static class ColorBean   extends ModelSrlzb {

                private String Id;
                private String TenantId;
                private String Name;
                private String ParentId;
                private String Type;
                private String Remark;
                /**
                 * Stored as text; numeric sorting requires parsing.
                 */
                private String SortNumber;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getTenantId() {
                    return TenantId;
                }

                public void setTenantId(String TenantId) {
                    this.TenantId = TenantId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getParentId() {
                    return ParentId;
                }

                public void setParentId(String ParentId) {
                    this.ParentId = ParentId;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getSortNumber() {
                    return SortNumber;
                }

                public void setSortNumber(String SortNumber) {
                    this.SortNumber = SortNumber;
                }
            }

            /**
             * Item-level brand record; fields match ProductBrandBeanX but the two types cannot
             * stand in for each other.
             */
            public static class ProductBrandBean   extends ModelSrlzb {

                private String No;
                private String Initial;
                private String Name;
                private String CategoryName;
                private String CoverImage;
                private String Keywords;
                /**
                 * Defaults to false and is not tied to the enclosing item's IsDeleted.
                 */
                private boolean IsDeleted;
                private String DeleterUserId;
                private String DeletionTime;
                private String LastModificationTime;
                private String LastModifierUserId;
                private String CreationTime;
                private String CreatorUserId;
                private String Id;
                private String TenantId;

                public String getNo() {
                    return No;
                }

                public void setNo(String No) {
                    this.No = No;
                }

                public String getInitial() {
                    return Initial;
                }

                public void setInitial(String Initial) {
                    this.Initial = Initial;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getCategoryName() {
                    return CategoryName;
                }

                public void setCategoryName(String CategoryName) {
                    this.CategoryName = CategoryName;
                }

                public String getCoverImage() {
                    return CoverImage;
                }

                public void setCoverImage(String CoverImage) {
                    this.CoverImage = CoverImage;
                }

                public String getKeywords() {
                    return Keywords;
                }

                public void setKeywords(String Keywords) {
                    this.Keywords = Keywords;
                }

                public boolean isIsDeleted() {
                    return IsDeleted;
                }

                public void setIsDeleted(boolean IsDeleted) {
                    this.IsDeleted = IsDeleted;
                }

                public String getDeleterUserId() {
                    return DeleterUserId;
                }

                public void setDeleterUserId(String DeleterUserId) {
                    this.DeleterUserId = DeleterUserId;
                }

                public String getDeletionTime() {
                    return DeletionTime;
                }

                public void setDeletionTime(String DeletionTime) {
                    this.DeletionTime = DeletionTime;
                }

                public String getLastModificationTime() {
                    return LastModificationTime;
                }

                public void setLastModificationTime(String LastModificationTime) {
                    this.LastModificationTime = LastModificationTime;
                }

                public String getLastModifierUserId() {
                    return LastModifierUserId;
                }

                public void setLastModifierUserId(String LastModifierUserId) {
                    this.LastModifierUserId = LastModifierUserId;
                }

                public String getCreationTime() {
                    return CreationTime;
                }

                public void setCreationTime(String CreationTime) {
                    this.CreationTime = CreationTime;
                }

                public String getCreatorUserId() {
                    return CreatorUserId;
                }

                public void setCreatorUserId(String CreatorUserId) {
                    this.CreatorUserId = CreatorUserId;
                }

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getTenantId() {
                    return TenantId;
                }

                public void setTenantId(String TenantId) {
                    this.TenantId = TenantId;
                }
            }

            /**
             * Item-level category record; same fields as ProductCategoryBeanX in a separate class.
             */
            public static class ProductCategoryBean    extends  ModelSrlzb{

                private String No;
                private String CoverImage;
                private String Keywords;
                private String Name;
                private String ParentId;
                /**
                 * SortNumber and the three numbering fields below are text; any ordering by them
                 * needs parsing first.
                 */
                private String SortNumber;
                private String LevelNumber;
                private String LeftNumber;
                private String RightNumber;
                private String PathName;
                private String ParentName;
                private String Id;
                private String TenantId;

                public String getNo() {
                    return No;
                }

                public void setNo(String No) {
                    this.No = No;
                }

                public String getCoverImage() {
                    return CoverImage;
                }

                public void setCoverImage(String CoverImage) {
                    this.CoverImage = CoverImage;
                }

                public String getKeywords() {
                    return Keywords;
                }

                public void setKeywords(String Keywords) {
                    this.Keywords = Keywords;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getParentId() {
                    return ParentId;
                }

                public void setParentId(String ParentId) {
                    this.ParentId = ParentId;
                }

                public String getSortNumber() {
                    return SortNumber;
                }

                public void setSortNumber(String SortNumber) {
                    this.SortNumber = SortNumber;
                }

                public String getLevelNumber() {
                    return LevelNumber;
                }

                public void setLevelNumber(String LevelNumber) {
                    this.LevelNumber = LevelNumber;
                }

                public String getLeftNumber() {
                    return LeftNumber;
                }

                public void setLeftNumber(String LeftNumber) {
                    this.LeftNumber = LeftNumber;
                }

                public String getRightNumber() {
                    return RightNumber;
                }

                public void setRightNumber(String RightNumber) {
                    this.RightNumber = RightNumber;
                }

                public String getPathName() {
                    return PathName;
                }

                public void setPathName(String PathName) {
                    this.PathName = PathName;
                }

                public String getParentName() {
                    return ParentName;
                }

                public void setParentName(String ParentName) {
                    this.ParentName = ParentName;
                }

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getTenantId() {
                    return TenantId;
                }

                public void setTenantId(String TenantId) {
                    this.TenantId = TenantId;
                }
            }

            /**
             * Promotion summary with three primitive flags and a goods id. The flags are
             * independent: HasPromotion false does not force HasC or HasZ to false. GoodsId is not
             * checked against the enclosing item's Id.
             */
            public static class PromotionBean   extends  ModelSrlzb{

                private boolean HasPromotion;
                private boolean HasC;
                private boolean HasZ;
                private String GoodsId;

                /**
                 * False by default when never set, the same as an explicit false.
                 */
                public boolean isHasPromotion() {
                    return HasPromotion;
                }

                public void setHasPromotion(boolean HasPromotion) {
                    this.HasPromotion = HasPromotion;
                }

                public boolean isHasC() {
                    return HasC;
                }

                public void setHasC(boolean HasC) {
                    this.HasC = HasC;
                }

                public boolean isHasZ() {
                    return HasZ;
                }

                public void setHasZ(boolean HasZ) {
                    this.HasZ = HasZ;
                }

                public String getGoodsId() {
                    return GoodsId;
                }

                public void setGoodsId(String GoodsId) {
                    this.GoodsId = GoodsId;
                }
            }

            /**
             * Warehouse record with contact text and parent fields; nothing here resolves ParentId
             * into another WarehouseBean.
             */
            public static class WarehouseBean   extends ModelSrlzb{

                private String No;
                private String Name;
                /**
                 * Address, ContactName and ContactMobile are free text with no format check.
                 */
                private String Address;
                private String ContactName;
                private String ContactMobile;
                private String ParentId;
                private String SortNumber;
                private String LevelNumber;
                private String LeftNumber;
                /**
                 * The numbering fields are strings, so comparing them as text orders "10" before
                 * "9".
                 */
                private String RightNumber;
                private String PathName;
                private String ParentName;
                /**
                 * Defaults to false and is independent of the item's deleted flag.
                 */
                private boolean IsDeleted;
                private String DeleterUserId;
                private String DeletionTime;
                private String LastModificationTime;
                private String LastModifierUserId;
                private String CreationTime;
                private String CreatorUserId;
                private String Id;
                private String TenantId;

                public String getNo() {
                    return No;
                }

                public void setNo(String No) {
                    this.No = No;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getAddress() {
                    return Address;
                }

                public void setAddress(String Address) {
                    this.Address = Address;
                }

                public String getContactName() {
                    return ContactName;
                }

                public void setContactName(String ContactName) {
                    this.ContactName = ContactName;
                }

                public String getContactMobile() {
                    return ContactMobile;
                }

                public void setContactMobile(String ContactMobile) {
                    this.ContactMobile = ContactMobile;
                }

                public String getParentId() {
                    return ParentId;
                }

                public void setParentId(String ParentId) {
                    this.ParentId = ParentId;
                }

                public String getSortNumber() {
                    return SortNumber;
                }

                public void setSortNumber(String SortNumber) {
                    this.SortNumber = SortNumber;
                }

                public String getLevelNumber() {
                    return LevelNumber;
                }

                public void setLevelNumber(String LevelNumber) {
                    this.LevelNumber = LevelNumber;
                }

                public String getLeftNumber() {
                    return LeftNumber;
                }

                public void setLeftNumber(String LeftNumber) {
                    this.LeftNumber = LeftNumber;
                }

                public String getRightNumber() {
                    return RightNumber;
                }

                public void setRightNumber(String RightNumber) {
                    this.RightNumber = RightNumber;
                }

                public String getPathName() {
                    return PathName;
                }

                public void setPathName(String PathName) {
                    this.PathName = PathName;
                }

                public String getParentName() {
                    return ParentName;
                }

                public void setParentName(String ParentName) {
                    this.ParentName = ParentName;
                }

                public boolean isIsDeleted() {
                    return IsDeleted;
                }

                public void setIsDeleted(boolean IsDeleted) {
                    this.IsDeleted = IsDeleted;
                }

                public String getDeleterUserId() {
                    return DeleterUserId;
                }

                public void setDeleterUserId(String DeleterUserId) {
                    this.DeleterUserId = DeleterUserId;
                }

                public String getDeletionTime() {
                    return DeletionTime;
                }

                public void setDeletionTime(String DeletionTime) {
                    this.DeletionTime = DeletionTime;
                }

                public String getLastModificationTime() {
                    return LastModificationTime;
                }

                public void setLastModificationTime(String LastModificationTime) {
                    this.LastModificationTime = LastModificationTime;
                }

                public String getLastModifierUserId() {
                    return LastModifierUserId;
                }

                public void setLastModifierUserId(String LastModifierUserId) {
                    this.LastModifierUserId = LastModifierUserId;
                }

                public String getCreationTime() {
                    return CreationTime;
                }

                public void setCreationTime(String CreationTime) {
                    this.CreationTime = CreationTime;
                }

                public String getCreatorUserId() {
                    return CreatorUserId;
                }

                public void setCreatorUserId(String CreatorUserId) {
                    this.CreatorUserId = CreatorUserId;
                }

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getTenantId() {
                    return TenantId;
                }

                public void setTenantId(String TenantId) {
                    this.TenantId = TenantId;
                }
            }

            /**
             * One component of a combined item: two product ids, display text, a price string and
             * a quantity. CombineQuantity is the only int field in the document; every other count
             * stays a string.
             */
            public static class CombineItemsBean  extends ModelSrlzb {

                /**
                 * MainProductId is not compared with the enclosing item's Id; any link between
                 * them is up to the caller.
                 */
                private String MainProductId;
                private String ItemProductId;
                private String No;
                private String Name;
                private String SalePrice;
                /**
                 * Primitive int, so an unset quantity reads as 0. Combining it with SalePrice
                 * needs SalePrice parsed first, since only the quantity is numeric.
                 */
                private int CombineQuantity;

                public String getMainProductId() {
                    return MainProductId;
                }

                /**
                 * The parameter is lowercase and differs from the field, which is what lets the
                 * assignment omit this.; the other setters in this class follow the same pattern.
                 */
                public void setMainProductId(String mainProductId) {
                    MainProductId = mainProductId;
                }

                public String getItemProductId() {
                    return ItemProductId;
                }

                public void setItemProductId(String itemProductId) {
                    ItemProductId = itemProductId;
                }

                public String getNo() {
                    return No;
                }

                public void setNo(String no) {
                    No = no;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String name) {
                    Name = name;
                }

                public String getSalePrice() {
                    return SalePrice;
                }

                public void setSalePrice(String salePrice) {
                    SalePrice = salePrice;
                }

                /**
                 * Returns 0 when setCombineQuantity was never called.
                 */
                public int getCombineQuantity() {
                    return CombineQuantity;
                }

                /**
                 * Accepts any int, including zero and negative values; no range check is made.
                 */
                public void setCombineQuantity( int quantity) {
                    CombineQuantity = quantity;

                }
            }
        }
    }
}
