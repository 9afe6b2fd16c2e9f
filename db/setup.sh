#!/usr/bin/env bash
# Installs PostgreSQL from Debian's packages where it is missing, starts the local cluster, creates
# the role r404 and its three databases (main r404, conR404 r404_con2, conR404Oracentr
# r404_oracentr) and loads src/main/sql/r404.sql into each. Safe to run twice.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v pg_lsclusters >/dev/null || [ -z "$(ls /usr/lib/postgresql 2>/dev/null)" ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
if [ -z "$(pg_lsclusters -h)" ]; then
  pg_createcluster "$(ls /usr/lib/postgresql | sort -V | tail -n 1)" main
fi
read -r version cluster port status rest < <(pg_lsclusters -h | head -n 1)
[ "$status" = online ] || pg_ctlcluster "$version" "$cluster" start

admin() { runuser -u postgres -- psql -p "$port" -v ON_ERROR_STOP=1 -qtAc "$1"; }
[ -n "$(admin "select 1 from pg_roles where rolname = 'r404'")" ] \
  || admin "create role r404 login password 'r404'"
for db in r404 r404_con2 r404_oracentr; do
  [ -n "$(admin "select 1 from pg_database where datname = '$db'")" ] \
    || admin "create database $db owner r404"
  PGPASSWORD=r404 PGOPTIONS="-c client_min_messages=warning" \
    psql -h localhost -p "$port" -U r404 -d "$db" -v ON_ERROR_STOP=1 -q -f src/main/sql/r404.sql
done
