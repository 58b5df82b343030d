package com.melritor.mvp.model;

import java.io.File;

import app.data.DataFiles;
import app.rx2.RetrofitServiceFactory;
import com.melritor.base.BaseModel;

/**
 * Model of the drag-jigsaw screen: the service factory for downloads and the paths of the 16
 * pieces a jigsaw picture is cut into.
 */
public class DragJigsawModel extends BaseModel {
    public RetrofitServiceFactory serviceFactory;
    /** The same factory as serviceFactory, under the name the load chain uses. */
    public RetrofitServiceFactory repositoryManager;

    public DragJigsawModel() {
    }

    public void setServiceFactory(RetrofitServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
        this.repositoryManager = serviceFactory;
    }

    /** Path of piece index (0..15, row by row) of the jigsaw whose picture has the base name fileName. */
    public static String getPiecePath(int index, String fileName) {
        return DataFiles.resolveDataFile("pintu") + File.separator + fileName + "_" + index;
    }

    /** Name of a piece as it stands in the piece list; the same as its path. */
    public static String getPieceName(int index, String fileName) {
        return getPiecePath(index, fileName);
    }
}
