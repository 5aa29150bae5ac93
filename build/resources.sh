#!/usr/bin/env bash
# Called by Maven (generate-sources): explodes the androidx AARs, puts their classes on the class
# path (target/classes; test-only AARs into target/test-classes), rewrites the two aapt2-only forms
# that Debian's aapt1 cannot read, then packs res/, assets/ and every AAR's res into
# target/resources.ap_ and writes R.java into target/generated-sources/r.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
aars=$target/aar
exploded=$aars/exploded
mkdir -p "$exploded" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

explode() { # $1 = aar folder, $2 = where its classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$exploded/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt2-only forms: an attr of the framework redeclared with a format, and the <id/> tag
      [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' | xargs -r sed -i -E \
        -e 's#<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?/>#<attr name="\2"/>#g' \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
explode "$aars/main" "$target/classes"
explode "$aars/test" "$target/test-classes"

# Packages whose R is kept in src/main/java are not generated again (their ids are pinned in
# res/values/public.xml).
kept="androidx.cardview com.galraren.room_for_asset"
args=() extra=()
for dir in "$exploded"/*/; do
  case "$dir" in "$exploded"/monitor-*|"$exploded"/espresso-*) continue;; esac
  if [ -d "$dir/res" ]; then args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [[ -n "$pkg" && " $kept " != *" $pkg "* ]]; then extra+=("$pkg"); fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" \
  -A "$root/src/main/assets" \
  -I "$aars/framework.jar" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
