/*
 * Holds an item's counters, per-user flags, media links and nested chef and model details, and
 * moves them between Android components through a Parcel. writeToParcel and the Parcel constructor
 * form a pair that must list the same fields in the same order with the same encodings. The two
 * nested classes follow the same pattern for their own fields and are reached through
 * writeParcelable and writeTypedList. Every declared constructor takes a Parcel, so none of these
 * classes has a no-argument constructor. localRankList is not written to the parcel.
 */
package com.dalrerel.md_video.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrerel.aiot.common.entity.UserRankListBean;
import com.dalrerel.aiot.common.entity.VideoPointInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoItemInfoBean implements Parcelable {
    /**
     * Static but not final, so these are not compile-time constants: they cannot serve as switch
     * case labels, and any code may reassign them.
     */
    public static int VIDEO_TYPE_PIC = 0;
    public static int VIDEO_TYPE_VIDEO = 10;
    public static int VIDEO_TYPE_SHORT_VIDEO = 20;

    /**
     * Parceled as one byte, while localRankList below is not parceled at all. After a Parcel round
     * trip this flag keeps its value, but the list is the fresh empty one from the initializer.
     */
    private boolean localRankListLoaded;
    /**
     * Starts as an empty list rather than null, so callers can add to it without a null check
     * unless setLocalRankList has stored null.
     */
    private ArrayList<UserRankListBean> localRankList = new ArrayList<>();

    public boolean isLocalRankListLoaded() {
        return localRankListLoaded;
    }

    public void setLocalRankListLoaded(boolean localRankListLoaded) {
        this.localRankListLoaded = localRankListLoaded;
    }

    /**
     * Returns the held list itself, so changes the caller makes show up in this bean.
     */
    public ArrayList<UserRankListBean> getLocalRankList() {
        return localRankList;
    }

    public void setLocalRankList(ArrayList<UserRankListBean> localRankList) {
        this.localRankList = localRankList;
    }

    /**
     * Read through isApplied() and set through setApplied. The field may share the getter's name
     * because Java keeps fields and methods in separate namespaces.
     */
    private boolean isApplied = false;


    public String getModelSubTypeName() {
        return modelSubTypeName;
    }

    public void setModelSubTypeName(String modelSubTypeName) {
        this.modelSubTypeName = modelSubTypeName;
    }

    public int getReadCountPerson() {
        return readCountPerson;
    }

    public void setReadCountPerson(int readCountPerson) {
        this.readCountPerson = readCountPerson;
    }

    /**
     * Declared after its accessors, which Java allows; in the parcel it sits directly after
     * readCount.
     */
    private int readCountPerson;

    /**
     * Parceled near the end, after video, through writeParcelable, so null is allowed and comes
     * back as null.
     */
    private VideoPointInfo videoInfoVO;

    public VideoPointInfo getVideoInfoVO() {
        return videoInfoVO;
    }

    public void setVideoInfoVO(VideoPointInfo videoInfoVO) {
        this.videoInfoVO = videoInfoVO;
    }

    private boolean basketWhetherUserParticipate;
    private ChefInfoVODTO chefInfoVO;
    private int commentCount;
    private int cookingCount;
    private int cookingCountPerson;
    private int cookingUserParticipateCount;
    private String coverImage;
    private int favoriteCount;
    private boolean favoriteWhetherUserParticipate;
    private String horizontalThumbnail;
    private String id;
    private int likeCount;
    private boolean likeWhetherUserParticipate;
    private List<ModelInfoVOListDTO> modelInfoVOList;
    private int readCount;
    private boolean readWhetherUserParticipate;
    private String recipeContent;
    private String recipeName;
    private int recipeShareCount;
    private int recipeStatus;
    private String subTypeName;
    private String modelSubTypeName;
    private String verticalImage;
    private String video;
    private boolean whetherNew;
    /**
     * Starts as an empty string, so getRecipeType returns "" rather than null until set; a null
     * stored later is written and read back as null.
     */
    private String recipeType = "";

    public String getRecipeType() {
        return recipeType;
    }

    public void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    public boolean isBasketWhetherUserParticipate() {
        return basketWhetherUserParticipate;
    }

    public void setBasketWhetherUserParticipate(boolean basketWhetherUserParticipate) {
        this.basketWhetherUserParticipate = basketWhetherUserParticipate;
    }

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }

    public ChefInfoVODTO getChefInfoVO() {
        return chefInfoVO;
    }

    public void setChefInfoVO(ChefInfoVODTO chefInfoVO) {
        this.chefInfoVO = chefInfoVO;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCookingCount() {
        return cookingCount;
    }

    public void setCookingCount(int cookingCount) {
        this.cookingCount = cookingCount;
    }

    public int getCookingCountPerson() {
        return cookingCountPerson;
    }

    public void setCookingCountPerson(int cookingCountPerson) {
        this.cookingCountPerson = cookingCountPerson;
    }

    public int getCookingUserParticipateCount() {
        return cookingUserParticipateCount;
    }

    public void setCookingUserParticipateCount(int cookingUserParticipateCount) {
        this.cookingUserParticipateCount = cookingUserParticipateCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public boolean isFavoriteWhetherUserParticipate() {
        return favoriteWhetherUserParticipate;
    }

    public void setFavoriteWhetherUserParticipate(boolean favoriteWhetherUserParticipate) {
        this.favoriteWhetherUserParticipate = favoriteWhetherUserParticipate;
    }

    public String getHorizontalThumbnail() {
        return horizontalThumbnail;
    }

    public void setHorizontalThumbnail(String horizontalThumbnail) {
        this.horizontalThumbnail = horizontalThumbnail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLikeWhetherUserParticipate() {
        return likeWhetherUserParticipate;
    }

    public void setLikeWhetherUserParticipate(boolean likeWhetherUserParticipate) {
        this.likeWhetherUserParticipate = likeWhetherUserParticipate;
    }

    /**
     * Returns the stored list reference. After unparceling it is the ArrayList built by
     * createTypedArrayList, or null if a null list was written.
     */
    public List<ModelInfoVOListDTO> getModelInfoVOList() {
        return modelInfoVOList;
    }

    public void setModelInfoVOList(List<ModelInfoVOListDTO> modelInfoVOList) {
        this.modelInfoVOList = modelInfoVOList;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public boolean isReadWhetherUserParticipate() {
        return readWhetherUserParticipate;
    }

    public void setReadWhetherUserParticipate(boolean readWhetherUserParticipate) {
        this.readWhetherUserParticipate = readWhetherUserParticipate;
    }

    public String getRecipeContent() {
        return recipeContent;
    }

    public void setRecipeContent(String recipeContent) {
        this.recipeContent = recipeContent;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public int getRecipeShareCount() {
        return recipeShareCount;
    }

    public void setRecipeShareCount(int recipeShareCount) {
        this.recipeShareCount = recipeShareCount;
    }

    public int getRecipeStatus() {
        return recipeStatus;
    }

    public void setRecipeStatus(int recipeStatus) {
        this.recipeStatus = recipeStatus;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getVerticalImage() {
        return verticalImage;
    }

    public void setVerticalImage(String verticalImage) {
        this.verticalImage = verticalImage;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isWhetherNew() {
        return whetherNew;
    }

    public void setWhetherNew(boolean whetherNew) {
        this.whetherNew = whetherNew;
    }

    /**
     * Chef details parceled as four strings in the fixed order chefIcon, chefId, chefText,
     * chefBrandIcon; the constructor and writeToParcel must keep that order.
     */
    public static class ChefInfoVODTO implements Parcelable{

        private String chefIcon;
        private String chefId;
        private String chefText;
        private String chefBrandIcon;

        /**
         * The only declared constructor, and protected, so code outside this package that is not a
         * subclass gets instances only through CREATOR.
         */
        protected ChefInfoVODTO(Parcel in) {
            chefIcon = in.readString();
            chefId = in.readString();
            chefText = in.readString();
            chefBrandIcon = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(chefIcon);
            dest.writeString(chefId);
            dest.writeString(chefText);
            dest.writeString(chefBrandIcon);
        }

        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static final field named CREATOR by reflection when
         * readParcelable rebuilds the object, so its name and modifiers must stay as they are.
         */
        public static final Creator<ChefInfoVODTO> CREATOR = new Creator<ChefInfoVODTO>() {
            @Override
            public ChefInfoVODTO createFromParcel(Parcel in) {
                return new ChefInfoVODTO(in);
            }

            @Override
            public ChefInfoVODTO[] newArray(int size) {
                return new ChefInfoVODTO[size];
            }
        };

        public String getChefIcon() {
            return chefIcon;
        }

        public void setChefIcon(String chefIcon) {
            this.chefIcon = chefIcon;
        }

        public String getChefId() {
            return chefId;
        }

        public void setChefId(String chefId) {
            this.chefId = chefId;
        }

        public String getChefText() {
            return chefText;
        }

        public void setChefText(String chefText) {
            this.chefText = chefText;
        }

        public String getChefBrandIcon() {
            return chefBrandIcon;
        }

        public void setChefBrandIcon(String chefBrandIcon) {
            this.chefBrandIcon = chefBrandIcon;
        }
    }

    /**
     * Model details with the parcel layout string, string, int, string, string. networkType is the
     * only int, so moving its write or read shifts the reads of pid and recipeProductId.
     */
    public static class ModelInfoVOListDTO implements Parcelable{

        private String appletId;
        private String modelDisplayName;
        private int networkType;
        private String pid;
        private String recipeProductId;

        /**
         * Reads in exactly the order writeToParcel below writes; any mismatch misassigns values or
         * breaks every later read.
         */
        protected ModelInfoVOListDTO(Parcel in) {
            appletId = in.readString();
            modelDisplayName = in.readString();
            networkType = in.readInt();
            pid = in.readString();
            recipeProductId = in.readString();
        }

        /**
         * The outer constructor passes this to createTypedArrayList, which calls createFromParcel
         * once for each non-null element.
         */
        public static final Creator<ModelInfoVOListDTO> CREATOR = new Creator<ModelInfoVOListDTO>() {
            @Override
            public ModelInfoVOListDTO createFromParcel(Parcel in) {
                return new ModelInfoVOListDTO(in);
            }

            @Override
            public ModelInfoVOListDTO[] newArray(int size) {
                return new ModelInfoVOListDTO[size];
            }
        };

        public String getAppletId() {
            return appletId;
        }

        public void setAppletId(String appletId) {
            this.appletId = appletId;
        }

        public String getModelDisplayName() {
            return modelDisplayName;
        }

        public void setModelDisplayName(String modelDisplayName) {
            this.modelDisplayName = modelDisplayName;
        }

        public int getNetworkType() {
            return networkType;
        }

        public void setNetworkType(int networkType) {
            this.networkType = networkType;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getRecipeProductId() {
            return recipeProductId;
        }

        public void setRecipeProductId(String recipeProductId) {
            this.recipeProductId = recipeProductId;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appletId);
            dest.writeString(modelDisplayName);
            dest.writeInt(networkType);
            dest.writeString(pid);
            dest.writeString(recipeProductId);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from declaration
     * order. For example, readCountPerson directly follows readCount, and videoInfoVO and
     * modelSubTypeName come just before whetherNew. Field initializers run first, so localRankList
     * becomes a new empty list, and recipeType's "" is then replaced by the parceled value.
     */
    protected VideoItemInfoBean(Parcel in) {
        // Each boolean travels as one byte, written as 1 or 0 and decoded with != 0; true is
        // written as byte 1 and reads back as true.
        localRankListLoaded = in.readByte() != 0;
        isApplied = in.readByte() != 0;
        recipeType = in.readString();
        basketWhetherUserParticipate = in.readByte() != 0;
        // Uses the nested class's loader to find ChefInfoVODTO.CREATOR; a null written by
        // writeParcelable reads back as null.
        chefInfoVO = in.readParcelable(ChefInfoVODTO.class.getClassLoader());
        commentCount = in.readInt();
        cookingCount = in.readInt();
        cookingCountPerson = in.readInt();
        cookingUserParticipateCount = in.readInt();
        coverImage = in.readString();
        favoriteCount = in.readInt();
        favoriteWhetherUserParticipate = in.readByte() != 0;
        horizontalThumbnail = in.readString();
        id = in.readString();
        likeCount = in.readInt();
        likeWhetherUserParticipate = in.readByte() != 0;
        // Builds a new ArrayList of ModelInfoVOListDTO, or returns null when the writer recorded a
        // null list.
        modelInfoVOList = in.createTypedArrayList(ModelInfoVOListDTO.CREATOR);
        readCount = in.readInt();
        readCountPerson = in.readInt();
        readWhetherUserParticipate = in.readByte() != 0;
        recipeContent = in.readString();
        recipeName = in.readString();
        recipeShareCount = in.readInt();
        recipeStatus = in.readInt();
        subTypeName = in.readString();
        verticalImage = in.readString();
        video = in.readString();
        // Reads back the VideoPointInfo written by writeParcelable, using that class's loader; a
        // null value stays null.
        videoInfoVO = in.readParcelable(VideoPointInfo.class.getClassLoader());
        modelSubTypeName = in.readString();
        whetherNew = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be written and read at the same position in both methods. If two
        // adjacent bytes such as localRankListLoaded and isApplied were read in swapped order,
        // their values would be exchanged without any error, while an int read where a string was
        // written would misalign every following field.
        dest.writeByte((byte) (localRankListLoaded ? 1 : 0));
        dest.writeByte((byte) (isApplied ? 1 : 0));
        dest.writeString(recipeType);
        dest.writeByte((byte) (basketWhetherUserParticipate ? 1 : 0));
        dest.writeParcelable(chefInfoVO, flags);
        dest.writeInt(commentCount);
        dest.writeInt(cookingCount);
        dest.writeInt(cookingCountPerson);
        dest.writeInt(cookingUserParticipateCount);
        dest.writeString(coverImage);
        dest.writeInt(favoriteCount);
        dest.writeByte((byte) (favoriteWhetherUserParticipate ? 1 : 0));
        dest.writeString(horizontalThumbnail);
        dest.writeString(id);
        dest.writeInt(likeCount);
        dest.writeByte((byte) (likeWhetherUserParticipate ? 1 : 0));
        // Writes the list size and then each element, using -1 for a null list; the constructor's
        // createTypedArrayList expects exactly this layout.
        dest.writeTypedList(modelInfoVOList);
        dest.writeInt(readCount);
        dest.writeInt(readCountPerson);
        dest.writeByte((byte) (readWhetherUserParticipate ? 1 : 0));
        dest.writeString(recipeContent);
        dest.writeString(recipeName);
        dest.writeInt(recipeShareCount);
        dest.writeInt(recipeStatus);
        dest.writeString(subTypeName);
        dest.writeString(verticalImage);
        dest.writeString(video);
        dest.writeParcelable(videoInfoVO, flags);
        dest.writeString(modelSubTypeName);
        dest.writeByte((byte) (whetherNew ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Android under this exact name. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of the requested size whose slots are all null.
     */
    public static final Creator<VideoItemInfoBean> CREATOR = new Creator<VideoItemInfoBean>() {
        @Override
        public VideoItemInfoBean createFromParcel(Parcel in) {
            return new VideoItemInfoBean(in);
        }

        @Override
        public VideoItemInfoBean[] newArray(int size) {
            return new VideoItemInfoBean[size];
        }
    };
}
