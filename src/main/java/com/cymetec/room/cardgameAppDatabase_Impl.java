/*
 * Completes the abstract database with its three DAO getters and the hooks for table tracking,
 * opening and migrations. Each DAO is created lazily on first request with double-checked locking
 * on this instance. The volatile fields let other threads see a finished DAO without taking the
 * lock. The tracker is given three tables and no shadow tables or views. No auto-migrations are
 * registered, and each DAO maps to no type converters.
 */
package com.cymetec.room;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.CardGameOpenDelegate;

import ad.AdDao;
import ad.AdStatementAdapter;

import app.database.PayDao;

import setting.SettingDao;

import storage.TableTracker;

import support.SharedHandler;

public final class cardgameAppDatabase_Impl extends cardgameAppDatabase {

    public volatile AdDao adDao;

    public volatile SettingDao settingDao;

    public volatile PayDao payDao;

    public cardgameAppDatabase_Impl() {

    }

    public static final int schemaVersion = 0;

    @Override

    @NonNull

    public final TableTracker createTableTracker() {

        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);

        HashMap<String, Set<String>> _viewsMap = new HashMap<String, Set<String>>(0);

        String[] tableNames = new String[]{"card_ad_data", "card_setting_data", "card_pay_data"};

        return new TableTracker(this, _shadowTablesMap, _viewsMap, tableNames);

    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {

        return new CardGameOpenDelegate(this);

    }

    @Override

    @NonNull

    public final List getAutoMigrations(@NonNull LinkedHashMap typeConvertersMap) {

        // No auto-migrations are added, and the typeConvertersMap argument is not read.
        final List autoMigrationSpecs = new ArrayList();

        return autoMigrationSpecs;

    }

    @Override

    @NonNull

    public final Set getAutoMigrationSpecs() {

        return new HashSet<Class[]>();

    }

    @Override

    @NonNull

    public final Map getTypeConverters() {

        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();

        // Each DAO class maps to an empty list, so none of them declares a type converter.
        _typeConvertersMap.put(AdDao.class, Collections.emptyList());

        _typeConvertersMap.put(PayDao.class, Collections.emptyList());

        _typeConvertersMap.put(SettingDao.class, Collections.emptyList());

        return _typeConvertersMap;

    }

    @Override

    public final AdDao getAdDao() {

        // This is the fast path: one volatile read and no lock once the DAO exists.
        if (this.adDao != null) {

            return this.adDao;

        } else {

            synchronized (this) {

                // The check is repeated under the lock because another thread may have built the
                // DAO between the first check and entering the block. Without it, two DAOs could
                // be created and one of them lost.
                if (this.adDao == null) {

                    AdDao dao = new AdDao();

                    dao.database = this;

                    dao.insertAdapter = new AdStatementAdapter(0);

                    dao.handler = new SharedHandler(25);

                    // The DAO is assigned to the volatile field only after its database, adapter
                    // and handler are set. Threads on the unlocked fast path therefore never see a
                    // half-configured DAO.
                    this.adDao = dao;

                }

                return this.adDao;

            }

        }

    }

    @Override
    public final SettingDao getSettingDao() {
        if (this.settingDao != null) {

            return this.settingDao;

        } else {

            synchronized (this) {

                if (this.settingDao == null) {

                    // This follows the same locking pattern as getAdDao, but here the database is
                    // passed straight to the constructor.
                    this.settingDao = new SettingDao(this);

                }

                return this.settingDao;

            }

        }
    }

    @Override
    public final PayDao getPayDao() {
        if (this.payDao != null) {

            return this.payDao;

        } else {

            synchronized (this) {

                if (this.payDao == null) {

                    // This is the same double-checked creation as the other getters, with the
                    // database passed to the constructor.
                    this.payDao = new PayDao(this);

                }

                return this.payDao;

            }

        }
    }

}
