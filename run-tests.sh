#!/usr/bin/env bash
# Builds the library and runs its tests under Xvfb against PostgreSQL on localhost: starts
# Debian's cluster when none answers, and creates the test user and database when missing.
# The tests read -Dlasta.url, -Dlasta.user and -Dlasta.password; these defaults match them.
set -euo pipefail
cd "$(dirname "$0")"

as_postgres() {
  if [ "$(id -u)" = 0 ]; then (cd / && runuser -u postgres -- "$@"); else (cd / && sudo -u postgres "$@"); fi
}

if ! pg_isready -q -h localhost; then
  if [ "$(id -u)" = 0 ]; then service postgresql start; else sudo service postgresql start; fi
  for _ in $(seq 30); do pg_isready -q -h localhost && break; sleep 1; done
fi
as_postgres psql -tAc "SELECT 1 FROM pg_roles WHERE rolname = 'lasta'" | grep -q 1 \
  || as_postgres psql -qc "CREATE ROLE lasta LOGIN PASSWORD 'lasta'"
as_postgres psql -tAc "SELECT 1 FROM pg_database WHERE datname = 'lastampkasa_test'" | grep -q 1 \
  || as_postgres createdb -O lasta lastampkasa_test

xvfb-run -a -s "-screen 0 1280x1024x24" mvn -B test "$@"
