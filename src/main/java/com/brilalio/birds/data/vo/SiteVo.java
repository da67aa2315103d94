/*
 * Groups a site with its site types and mission Vos; two instances are equal when their site codes
 * match under ==, whatever their lists hold.
 */
package com.brilalio.birds.data.vo;

import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.model.param.Typesite;

import java.util.List;

public class SiteVo {

    public Sites site;
    public List<Typesite> typesites;
    public List<MissionVo> missionVos;

    public SiteVo(Sites site) {
        this.site = site;
    }
    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }

        return site.getCodSite() == ((SiteVo) obj).site.getCodSite();
    }
}
