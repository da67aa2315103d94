package com.brilalio.birds.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.brilalio.birds.data.model.Images;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.network.synch.SynchData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the pictures of relevés and observations as JPEG files in the Birds folder of the shared
 * Pictures directory. A file is named by its image's title: entity, entity id and timestamp, so
 * renameFile gives it a new name once the entity's real id is known.
 */
public class FileUtil {

    private static File getDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Birds");
        dir.mkdirs();
        return dir;
    }

    private static String getTitle(String entite, int idEntite, String timestamp) {
        return entite + "_" + idEntite + "_" + timestamp + ".jpg";
    }

    /**
     * Saves the picture and returns its Images row, not yet inserted, with synch 0.
     */
    public static Images createDirectoryAndSaveFile(Bitmap image, String entite, Observateurs obs, String timestamp, int idEntite, long id) {
        Images img = new Images();
        img.setIdImage(id);
        img.setEntite(entite);
        img.setIdEntite(idEntite);
        img.setIdObs(obs.getIdObs());
        img.setAuteur(obs.getObsFirstName() + " " + obs.getObsLastName());
        img.setDateCreation(timestamp);
        img.setType("image/jpeg");
        img.setTitle(getTitle(entite, idEntite, timestamp));
        img.setSynch(SynchData.Statut.notSynced);
        try (FileOutputStream out = new FileOutputStream(new File(getDirectory(), img.getTitle()))) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return img;
    }

    /**
     * Renames the image's file after its current entity id and returns the new title, or the old
     * one when the file could not be renamed.
     */
    public static String renameFile(Images img) {
        String title = getTitle(img.getEntite(), img.getIdEntite(), img.getDateCreation());
        File dir = getDirectory();
        return new File(dir, img.getTitle()).renameTo(new File(dir, title)) ? title : img.getTitle();
    }

    public static void deleteFile(String title) {
        new File(getDirectory(), title).delete();
    }

    public static String getFilePath(String title) {
        return new File(getDirectory(), title).getPath();
    }
}
