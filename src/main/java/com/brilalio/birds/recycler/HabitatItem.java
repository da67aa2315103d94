/*
 * Wraps one Habitats record as a row for the multilevel recycler view, passing its nesting level
 * to RecyclerViewItem and keeping the habitat readable and replaceable.
 */
package com.brilalio.birds.recycler;

import com.brilalio.birds.data.model.param.Habitats;
import com.multilevelview.models.RecyclerViewItem;

public class HabitatItem extends RecyclerViewItem {

    Habitats habitat;

    public Habitats getHabitat() {
        return habitat;
    }

    public void setHabitat(Habitats habitat) {
        this.habitat = habitat;
    }

    public HabitatItem(int level , Habitats habitat) {
        super(level);
        this.habitat = habitat;
    }

}
